/*
 * Binds one item_aidm_layout cell, a FrameLayout root with six looked-up views, and exposes four
 * of them a second time under alternate field names. inflate builds the tree and sends its root to
 * bind. bind searches for the ids in order and throws a NullPointerException with the name of the
 * first absent one. Otherwise it passes the six views to the constructor, which fills both the
 * primary and alias fields.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.item_aidm_layout. bind stops at the first required view not found below the root.
 */
public final class ItemAidmLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView animationImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LinearLayout makingLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView time;

  /**
   * The same view under the name MyAidmNewJavaAdapter uses.
   */
  @NonNull
  public final LinearLayout ivPlaceholder;

  /**
   * The same view under the name MyAidmNewJavaAdapter uses.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The same view under the name MyAidmNewJavaAdapter uses.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same view under the name MyAidmNewJavaAdapter uses.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Each alias is assigned the very reference passed for its counterpart. As a result,
   * ivPlaceholder and makingLayout, ivImage and coverImage, progressBar and progressView, and
   * tvStatus and statusText always point at the same view, and state set through one name shows
   * through the other.
   */
  private ItemAidmLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView animationImage, @NonNull AppCompatImageView coverImage, @NonNull LinearLayout makingLayout, @NonNull ProgressBar progressView, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.ivPlaceholder = makingLayout;
    this.ivImage = coverImage;
    this.progressBar = progressView;
    this.tvStatus = statusText;
    // The alias assignments come first, but the order does not matter because every field is final
    // and set exactly once here.
    this.animationImage = animationImage;
    this.coverImage = coverImage;
    this.makingLayout = makingLayout;
    this.progressView = progressView;
    this.statusText = statusText;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so bind receives the layout root;
    // the explicit addView afterwards keeps attachToParent working.
    View root = inflater.inflate(R.layout.item_aidm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_image;
      AppCompatImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // making_group is the id behind both makingLayout and ivPlaceholder.
      id = R.id.making_group;
      LinearLayout makingLayout = ViewBindings.findChildViewById(rootView, id);
      if (makingLayout == null) {
        break missingId;
      }

      // waiting_progress feeds progressView and, through the constructor, progressBar.
      id = R.id.waiting_progress;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // making_text feeds both statusText and tvStatus.
      id = R.id.making_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Only six views are passed; the four aliases are derived inside the constructor, not looked
      // up.
      return new ItemAidmLayoutBinding((FrameLayout) rootView, animationImage, coverImage, makingLayout, progressView, statusText, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
