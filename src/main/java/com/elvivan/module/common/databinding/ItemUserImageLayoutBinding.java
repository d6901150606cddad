/*
 * Binds the two image views of an item_user_image_layout tree, ivImage and ivSelected, under a
 * FrameLayout root. Both inflate overloads build the tree and delegate to bind, which finds the
 * two views and constructs the binding, or throws naming the first missing ID.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_user_image_layout that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemUserImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Private, reached only from bind once both views exist, so both fields are non-null.
   */
  private ItemUserImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // iv_image is checked before iv_selected. With both missing, only iv_image is reported, since
    // the block exits on the first null.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // A non-FrameLayout root makes this cast throw ClassCastException.
      return new ItemUserImageLayoutBinding((FrameLayout) rootView, ivImage, ivSelected);
    }
    // id is the ID of the view that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
