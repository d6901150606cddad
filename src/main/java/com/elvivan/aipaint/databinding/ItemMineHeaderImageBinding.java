/*
 * Binds item_mine_header_image, a FrameLayout root with two image views, image and image_gou.
 * inflate builds the tree and passes the root to bind. bind finds the two ids in that order and
 * throws a NullPointerException naming the first one absent; otherwise the binding holds both.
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
 * Binding for R.layout.item_mine_header_image. bind stops at the first required view not found below the root.
 */
public final class ItemMineHeaderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Filled from the image_gou id, which is looked up only after image succeeds.
   */
  @NonNull
  public final AppCompatImageView imageGou;

  private ItemMineHeaderImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageGou) {
    this.rootView = rootView;
    this.image = image;
    this.imageGou = imageGou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind receives the header root. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_mine_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_gou;
      AppCompatImageView imageGou = ViewBindings.findChildViewById(rootView, id);
      if (imageGou == null) {
        break missingId;
      }

      return new ItemMineHeaderImageBinding((FrameLayout) rootView, image, imageGou);
    }
    // id holds whichever of image or image_gou failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
