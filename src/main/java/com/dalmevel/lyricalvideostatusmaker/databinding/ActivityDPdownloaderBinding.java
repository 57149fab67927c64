/*
 * Exposes the views of the activity_d_pdownloader layout, including the WebView field webiewi, as
 * final typed fields and offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.activity_d_pdownloader to ViewDataBinding.inflateInternal or bind, which build the
 * concrete subclass. Each field is set once, in the constructor, from views the subclass has
 * already looked up.
 */
package com.dalmevel.lyricalvideostatusmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dalmevel.lyricalvideostatusmaker.R;

/**
 * Generated class for data binding.
 */
@SuppressWarnings("all")
public abstract class ActivityDPdownloaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ads2;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bannerads;

  @NonNull
  public final RelativeLayout btm1;

  @NonNull
  public final RelativeLayout btm10;

  @NonNull
  public final Button download;

  @NonNull
  public final Button past;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText url;

  @NonNull
  public final WebView webiewi;

  /**
   * The view arguments must arrive in this parameter order; _localFieldCount is the number of
   * observable local fields, 0 from the subclass.
   */
  protected ActivityDPdownloaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ads2, AppBarLayout appBarLayout2, ImageView backBtn, ImageView bannerads,
      RelativeLayout btm1, RelativeLayout btm10, Button download, Button past, Toolbar toolbar,
      EditText url, WebView webiewi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads2 = ads2;
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.bannerads = bannerads;
    this.btm1 = btm1;
    this.btm10 = btm10;
    this.download = download;
    this.past = past;
    this.toolbar = toolbar;
    this.url = url;
    this.webiewi = webiewi;
  }

  @NonNull
  public static ActivityDPdownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root view has no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDPdownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDPdownloaderBinding>inflateInternal(inflater, R.layout.activity_d_pdownloader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDPdownloaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root and no attaching, so the caller adds the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDPdownloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout params declared on the layout's top view are not applied until the
    // view gets a parent.
    return ViewDataBinding.<ActivityDPdownloaderBinding>inflateInternal(inflater, R.layout.activity_d_pdownloader, null, false, component);
  }

  public static ActivityDPdownloaderBinding bind(@NonNull View view) {
    // Returns a binding already stored on the view, or creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDPdownloaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_d_pdownloader.
    return (ActivityDPdownloaderBinding)bind(component, view, R.layout.activity_d_pdownloader);
  }
}
