/*
 * Binds the fragment_guide_page_picture layout: a FrameLayout root and two image views, found
 * under the ids guide_image and image_title. inflate builds the tree and passes it to bind. bind
 * checks both ids in order and builds the binding only when both are present.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.fragment_guide_page_picture. bind stops at the first required view not found below the root.
 */
public final class FragmentGuidePagePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.guide_image.
   */
  @NonNull
  public final AppCompatImageView ivMain;

  /**
   * Looked up under R.id.image_title.
   */
  @NonNull
  public final AppCompatImageView ivSecondary;

  private FragmentGuidePagePictureBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivMain, @NonNull AppCompatImageView ivSecondary) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivSecondary = ivSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_guide_page_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If guide_image is missing, id still holds its value at the break, so the message names it
      // and image_title is never looked up.
      id = R.id.guide_image;
      AppCompatImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView ivSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondary == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentGuidePagePictureBinding((FrameLayout) rootView, ivMain, ivSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
