/*
 * Holds typed references to thirteen views of the popup1 layout and offers static methods to
 * inflate that layout or wrap an already inflated tree. Every inflate overload ends in
 * inflateInternal with R.layout.popup1, and every bind overload ends in the library's bind with
 * the same id. The forms without a component argument pass DataBindingUtil's default component.
 * The field set matches PopupBinding's, but the two classes are separate types tied to different
 * layouts.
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

public abstract class Popup1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout dailymotion;
    @NonNull
    public final LinearLayout fb;
    /**
     * fb1 and fb2 are an ImageView and a TextView, unlike fb, which is a LinearLayout like most
     * other fields.
     */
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
     * Parameters are alphabetical by field name; several adjacent ones share a type, so passing
     * them in another order compiles yet binds the wrong views.
     */
    protected Popup1Binding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static Popup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Popup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Popup1Binding>inflateInternal(inflater, R.layout.popup1, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching: the caller adds the returned root to a container itself.
     */
    @NonNull
    public static Popup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Popup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Popup1Binding>inflateInternal(inflater, R.layout.popup1, null, false, component);
    }
    public static Popup1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating one; the cast expects that view's binding to be
     * for popup1.
     */
    @Deprecated
    public static Popup1Binding bind(@NonNull View view, @Nullable Object component) {
        return (Popup1Binding)bind(component, view, R.layout.popup1);
    }
}
