/*
 * Gives typed access to the views of the activity_pic_detail layout through the data-binding
 * library. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout id, and uses DataBindingUtil's default component when the caller passes
 * none. The protected constructor only stores the ten views. The class is abstract, so the object
 * the factories cast and return is a subclass that the data-binding library supplies for this
 * layout.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each public field is final and set once in the constructor, so a binding always points at the
 * same view objects for its whole life.
 */
public abstract class ActivityPicDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout ads2;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout2;
    @NonNull
    public final android.widget.ImageView backArrow;
    @NonNull
    public final android.widget.ImageView bannerads;
    @NonNull
    public final android.widget.RelativeLayout btm1;
    @NonNull
    public final android.widget.RelativeLayout btm10;
    @NonNull
    public final android.widget.TextView nameTitle;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView picNavigation;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Passes the first three arguments to ViewDataBinding unchanged. The ten views follow in the
     * same order as the fields they fill.
     */
    protected ActivityPicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout ads2
        , com.google.android.material.appbar.AppBarLayout appBarLayout2
        , android.widget.ImageView backArrow
        , android.widget.ImageView bannerads
        , android.widget.RelativeLayout btm1
        , android.widget.RelativeLayout btm10
        , android.widget.TextView nameTitle
        , com.google.android.material.bottomnavigation.BottomNavigationView picNavigation
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ads2 = ads2;
        this.appBarLayout2 = appBarLayout2;
        this.backArrow = backArrow;
        this.bannerads = bannerads;
        this.btm1 = btm1;
        this.btm10 = btm10;
        this.nameTitle = nameTitle;
        this.picNavigation = picNavigation;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Uses the default component, so callers need none of their own. root is nullable, and
     * attachToRoot says whether the new view joins it.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component. inflateInternal inflates
     * activity_pic_detail, and the cast gives the result this type.
     */
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_pic_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent. The overload below passes a null root and attachToRoot false.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form of the one-argument inflate. It has the same layout id and the same
     * cast as the other inflate methods.
     */
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_pic_detail, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_pic_detail: wraps it instead of inflating another
     * copy.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The superclass bind takes the component first, then the view, then the layout id, which
     * differs from this method's own parameter order.
     */
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPicDetailBinding)bind(bindingComponent, view, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_pic_detail);
    }
}
