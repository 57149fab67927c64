/*
 * Exposes eleven views of the activity_roposo layout as public final fields, including a url
 * EditText, past and download Buttons, a RecyclerView, a toolbar inside an AppBarLayout, and the
 * btm1, btm10, bannerads and ads2 views. It also offers static inflate and bind entry points for
 * obtaining the binding. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * activity_roposo layout id to inflateInternal or bind and cast the result.
 * ActivityRoposoBindingImpl supplies all eleven views through the protected constructor, and the
 * fields are never reassigned afterwards.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRoposoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout ads2;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout2;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView bannerads;
    @NonNull
    public final android.widget.RelativeLayout btm1;
    @NonNull
    public final android.widget.RelativeLayout btm10;
    @NonNull
    public final android.widget.Button download;
    @NonNull
    public final android.widget.Button past;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.EditText url;

    /**
     * Takes the views already cast by the subclass, in alphabetical field order from ads2 to url;
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
     */
    protected ActivityRoposoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout ads2
        , com.google.android.material.appbar.AppBarLayout appBarLayout2
        , android.widget.ImageView backBtn
        , android.widget.ImageView bannerads
        , android.widget.RelativeLayout btm1
        , android.widget.RelativeLayout btm10
        , android.widget.Button download
        , android.widget.Button past
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.EditText url
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ads2 = ads2;
        this.appBarLayout2 = appBarLayout2;
        this.backBtn = backBtn;
        this.bannerads = bannerads;
        this.btm1 = btm1;
        this.btm10 = btm10;
        this.download = download;
        this.past = past;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.url = url;
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root, which may be null, only
     * for layout parameters.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The fixed activity_roposo id is what makes the cast to ActivityRoposoBinding hold.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_roposo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with a null root and false for attaching, using the default component.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path as the attached overload, but with no parent and no attaching.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_roposo, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from activity_roposo; it binds it with the default
     * component.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the activity_roposo id so the base bind call can select this layout's binding
        // before the cast.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRoposoBinding)bind(bindingComponent, view, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_roposo);
    }
}
