/*
 * Binds the hot_splash_activity screen: a FrameLayout root holding an ad_layout frame, a txt_skip
 * text view and an ad_container_view frame. inflate produces the tree and passes the root to bind.
 * bind looks up the three views in that order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.hot_splash_activity. bind stops at the first required view not found below the root.
 */
public final class HotSplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * Filled from ad_container_view, a different id from adLayout's ad_layout, so the two frames are
   * separate views.
   */
  @NonNull
  public final FrameLayout splashContainer;

  private HotSplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adLayout, @NonNull AppCompatTextView skip, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.skip = skip;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent is done by hand after inflating, so the value handed to bind is the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.hot_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Reached only when ad_layout was found; a missing ad_layout stops bind before txt_skip is
      // searched.
      id = R.id.txt_skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.ad_container_view;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new HotSplashActivityBinding((FrameLayout) rootView, adLayout, skip, splashContainer);
    }
    // getResourceName turns the int id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
