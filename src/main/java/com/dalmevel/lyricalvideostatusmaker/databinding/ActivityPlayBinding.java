/*
 * Declares public final fields for the five views of the activity_play layout, together with
 * static entry points that either inflate that layout or attach to a view already built from it.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the matching deprecated overload. That overload calls inflateInternal or bind with
 * the activity_play layout id and casts the result to this type. ActivityPlayBindingImpl fills the
 * fields through the protected constructor, so they are set once and never reassigned.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView imgPictureinpicture;
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final android.widget.TextView videoName;
    @NonNull
    public final com.google.android.exoplayer2.ui.SimpleExoPlayerView videoView;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is passed
     * straight to ViewDataBinding, and the subclass supplies 0.
     */
    protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView imgPictureinpicture
        , android.widget.ProgressBar loader
        , android.widget.TextView videoName
        , com.google.android.exoplayer2.ui.SimpleExoPlayerView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.imgPictureinpicture = imgPictureinpicture;
        this.loader = loader;
        this.videoName = videoName;
        this.videoView = videoView;
    }
    /**
     * If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The layout id fixes which XML is inflated, so the cast to ActivityPlayBinding holds only
        // for that layout.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_play, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is supplied, so the tree is inflated detached, with a null root and false for
     * attaching.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_play, null, false, bindingComponent);
    }
    /**
     * Intended for a view already inflated from activity_play; it uses the default binding
     * component.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the activity_play layout id so the base bind call can pick the binding type for
        // this layout before the cast.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayBinding)bind(bindingComponent, view, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_play);
    }
}
