/*
 * Gives typed access to thirteen views of the popup layout (nine LinearLayouts, two ImageViews and
 * two TextViews) and static methods to get a binding by inflating the layout or by wrapping an
 * already inflated tree. All inflate overloads end in inflateInternal with R.layout.popup, and the
 * bind overloads end in the library's bind with that id. Where no component is given,
 * DataBindingUtil's default one is used. Its fields match Popup1Binding's, yet the two types are
 * not interchangeable.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevel.lyricalvideostatusmaker.R;

public abstract class PopupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout dailymotion;
    @NonNull
    public final LinearLayout fb;
    @NonNull
    public final ImageView fb1;
    @NonNull
    public final TextView fb2;
    @NonNull
    public final LinearLayout insta;
    @NonNull
    public final LinearLayout likee;
    @NonNull
    public final TextView quality;
    @NonNull
    public final LinearLayout tiktok;
    @NonNull
    public final LinearLayout twitter;
    @NonNull
    public final LinearLayout vimeo;
    @NonNull
    public final LinearLayout vk;
    @NonNull
    public final LinearLayout watch;

    /**
     * The concrete binding passes views in this alphabetical order; because most parameters are
     * LinearLayouts, a reordering compiles but binds the wrong views.
     */
    protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , LinearLayout dailymotion
        , LinearLayout fb
        , ImageView fb1
        , TextView fb2
        , LinearLayout insta
        , LinearLayout likee
        , TextView quality
        , LinearLayout tiktok
        , LinearLayout twitter
        , LinearLayout vimeo
        , LinearLayout vk
        , LinearLayout watch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dailymotion = dailymotion;
        this.fb = fb;
        this.fb1 = fb1;
        this.fb2 = fb2;
        this.insta = insta;
        this.likee = likee;
        this.quality = quality;
        this.tiktok = tiktok;
        this.twitter = twitter;
        this.vimeo = vimeo;
        this.vk = vk;
        this.watch = watch;
    }
    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.popup, root, attachToRoot, component);
    }
    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.popup, null, false, component);
    }
    public static PopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view rather than inflating; the cast expects a binding for the popup
        // layout.
        return (PopupBinding)bind(component, view, R.layout.popup);
    }
}
