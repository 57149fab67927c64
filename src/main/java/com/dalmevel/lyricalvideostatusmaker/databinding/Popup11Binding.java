/*
 * Holds typed references to eleven views of the popup11 layout (nine LinearLayouts plus a close
 * ImageView and a quality TextView) and gives static ways to get a binding for that layout. The
 * inflate overloads all reach inflateInternal with R.layout.popup11, either with the caller's
 * parent and attach choice or with no parent. The bind overloads wrap a view that is already
 * inflated. Overloads lacking a component parameter fill in DataBindingUtil's default component.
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

public abstract class Popup11Binding extends ViewDataBinding {
    /**
     * Fields are final and set only by the constructor, so a binding always refers to the views
     * found when it was created.
     */
    @NonNull
    public final LinearLayout businesswa;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout dailymotion;
    @NonNull
    public final LinearLayout gbwa;
    @NonNull
    public final LinearLayout likee;
    @NonNull
    public final LinearLayout parallelspac;
    @NonNull
    public final TextView quality;
    @NonNull
    public final LinearLayout vimeo;
    @NonNull
    public final LinearLayout vk;
    @NonNull
    public final LinearLayout wa;
    @NonNull
    public final LinearLayout watch;

    /**
     * Parameters come in alphabetical order of field name, not in the order the views appear in
     * the layout. The concrete binding must pass them in exactly this order, because several share
     * the LinearLayout type and a swap would still compile.
     */
    protected Popup11Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout businesswa
        , ImageView close
        , LinearLayout dailymotion
        , LinearLayout gbwa
        , LinearLayout likee
        , LinearLayout parallelspac
        , TextView quality
        , LinearLayout vimeo
        , LinearLayout vk
        , LinearLayout wa
        , LinearLayout watch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businesswa = businesswa;
        this.close = close;
        this.dailymotion = dailymotion;
        this.gbwa = gbwa;
        this.likee = likee;
        this.parallelspac = parallelspac;
        this.quality = quality;
        this.vimeo = vimeo;
        this.vk = vk;
        this.wa = wa;
        this.watch = watch;
    }
    @NonNull
    public static Popup11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Popup11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Popup11Binding>inflateInternal(inflater, R.layout.popup11, root, attachToRoot, component);
    }
    @NonNull
    public static Popup11Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout parameters are not resolved against any
        // container and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Popup11Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Popup11Binding>inflateInternal(inflater, R.layout.popup11, null, false, component);
    }
    public static Popup11Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Popup11Binding bind(@NonNull View view, @Nullable Object component) {
        return (Popup11Binding)bind(component, view, R.layout.popup11);
    }
}
