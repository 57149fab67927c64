/*
 * Provides final references to four views of the activity_rec layout, a close ImageView, a quality
 * TextView, a RecyclerView and a watch LinearLayout, plus static ways to obtain the binding. The
 * plain inflate and bind overloads look up the default component and forward to the deprecated
 * ones, which pass the activity_rec layout id to inflateInternal or bind and cast the result.
 * ActivityRecBindingImpl fills the fields once via the protected constructor.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.TextView quality;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout watch;

    /**
     * The subclass hands over the views already cast; _localFieldCount is forwarded unchanged, and
     * the subclass passes 0.
     */
    protected ActivityRecBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView quality
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.LinearLayout watch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.quality = quality;
        this.recycler = recycler;
        this.watch = watch;
    }
    /**
     * With attachToRoot false, root only provides layout parameters; with true, the inflated tree
     * is added to it.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Casting is valid because the layout id passed here is fixed to activity_rec.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_rec, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the tree is inflated detached.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_rec, null, false, bindingComponent);
    }
    /**
     * Works on a view that was already inflated from activity_rec, using the default component.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Hands the activity_rec id to the base bind so the binding type for this layout is chosen
        // before the cast.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityRecBinding)bind(bindingComponent, view, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_rec);
    }
}
