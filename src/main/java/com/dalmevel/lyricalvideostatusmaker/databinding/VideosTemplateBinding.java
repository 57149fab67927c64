/*
 * Typed view holder for the videos_template layout: it exposes the download button, the image view
 * and the card that the layout contains, and offers static inflate and bind entry points. The
 * inflate overloads that take no component fill in the data binding default component and forward
 * to the deprecated overloads, which hand R.layout.videos_template to the data binding runtime.
 * bind wraps a view that is already inflated instead of creating one. The concrete subclass
 * supplies the binding logic.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevel.lyricalvideostatusmaker.R;

public abstract class VideosTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgVBtnDown;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final CardView videosCardView;

  /**
   * Receives the three views already located by the subclass; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected VideosTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgVBtnDown, ImageView videoView, CardView videosCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVBtnDown = imgVBtnDown;
    this.videoView = videoView;
    this.videosCardView = videosCardView;
  }

  @NonNull
  public static VideosTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosTemplateBinding>inflateInternal(inflater, R.layout.videos_template, root, attachToRoot, component);
  }

  @NonNull
  public static VideosTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached from any parent.
    return ViewDataBinding.<VideosTemplateBinding>inflateInternal(inflater, R.layout.videos_template, null, false, component);
  }

  public static VideosTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideosTemplateBinding)bind(component, view, R.layout.videos_template);
  }
}
