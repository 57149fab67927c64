/*
 * Gives typed access to the single ImageView of the nav_header_main layout. The four static
 * inflate overloads and the two bind overloads go to ViewDataBinding's inflateInternal or bind
 * with that layout id. They use DataBindingUtil's default component where none is given and cast
 * the result to this abstract type. The protected constructor only keeps the view.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Passes the component, root and field count to ViewDataBinding unchanged, then stores the one
     * view.
     */
    protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Uses the default component. root may be null, and attachToRoot decides whether the header
     * joins it.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.nav_header_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, through the deprecated overload below.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.nav_header_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from nav_header_main instead of inflating another.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The superclass bind takes the component first and the layout id last.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.NavHeaderMainBinding)bind(bindingComponent, view, com.dalmevel.lyricalvideostatusmaker.R.layout.nav_header_main);
    }
}
