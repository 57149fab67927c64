/*
 * Holds typed references to the four views of the activity_play_video layout, which include a
 * GifView and a UniversalVideoView with its UniversalMediaController. It also offers the usual
 * inflate and bind entry points. Overloads without a component fetch the default component and
 * delegate to the deprecated overloads, which pass the activity_play_video layout id to
 * inflateInternal or bind and cast the result. ActivityPlayVideoBindingImpl supplies the views
 * once through the protected constructor.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.cunoraz.gifview.library.GifView gif1;
    @NonNull
    public final com.universalvideoview.UniversalMediaController mediaController;
    @NonNull
    public final android.widget.FrameLayout videoLayout;
    @NonNull
    public final com.universalvideoview.UniversalVideoView videoView;

    /**
     * Stores the four views exactly as the subclass cast them; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cunoraz.gifview.library.GifView gif1
        , com.universalvideoview.UniversalMediaController mediaController
        , android.widget.FrameLayout videoLayout
        , com.universalvideoview.UniversalVideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gif1 = gif1;
        this.mediaController = mediaController;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
    }
    /**
     * attachToRoot true adds the new tree to root; false only uses root for layout parameters.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The activity_play_video id decides what is inflated, which is what makes the cast valid.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_play_video, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using a null root and false for attaching.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding)inflateInternal(inflater, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_play_video, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_play_video, using the default
     * component.
     */
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id passed here lets the base bind call create the binding for this layout
        // before the cast.
        return (com.dalmevel.lyricalvideostatusmaker.databinding.ActivityPlayVideoBinding)bind(bindingComponent, view, com.dalmevel.lyricalvideostatusmaker.R.layout.activity_play_video);
    }
}
