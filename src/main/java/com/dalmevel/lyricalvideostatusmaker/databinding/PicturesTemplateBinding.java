/*
 * Exposes the ImageView and ImageButton of the pictures_template layout as public final fields and
 * offers static entry points to obtain a binding for it. Every inflate overload ends in
 * inflateInternal with R.layout.pictures_template, and the bind overloads wrap an existing view.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevel.lyricalvideostatusmaker.R;

public abstract class PicturesTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton imgBdon;

    /**
     * Called by the concrete binding with views it has already located in the tree; this class
     * only stores them.
     */
    protected PicturesTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ImageButton imgBdon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imgBdon = imgBdon;
    }
    @NonNull
    public static PicturesTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicturesTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PicturesTemplateBinding>inflateInternal(inflater, R.layout.pictures_template, root, attachToRoot, component);
    }
    @NonNull
    public static PicturesTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicturesTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PicturesTemplateBinding>inflateInternal(inflater, R.layout.pictures_template, null, false, component);
    }
    public static PicturesTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PicturesTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from pictures_template instead of inflating a new one; the
        // cast assumes the returned binding is for that layout.
        return (PicturesTemplateBinding)bind(component, view, R.layout.pictures_template);
    }
}
