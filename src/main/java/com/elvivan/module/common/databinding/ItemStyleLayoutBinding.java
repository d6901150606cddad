/*
 * Holds direct references to the five child views of an item_style_layout tree: ivImage,
 * selectedMask, ivSelected, tvUnselected and tvName. Both inflate overloads end in bind. bind
 * resolves the five views in a fixed order and builds the binding only when all are present.
 * Otherwise it throws with the name of the first missing ID. Apart from these references and the
 * root, the object keeps no state.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_style_layout that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View selectedMask;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvUnselected;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so a binding exists only after bind has found every view. The fields are final and
   * set exactly once here.
   */
  private ItemStyleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull View selectedMask, @NonNull ImageView ivSelected, @NonNull TextView tvUnselected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.selectedMask = selectedMask;
    this.ivSelected = ivSelected;
    this.tvUnselected = tvUnselected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Adding to it happens explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_image, selected_mask, iv_selected, tv_unselected, tv_name. If
    // both selected_mask and tv_name were missing, the exception would name selected_mask, because
    // the block exits at the first null.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.selected_mask;
      View selectedMask = ViewBindings.findChildViewById(rootView, id);
      if (selectedMask == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_unselected;
      TextView tvUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root must still be a FrameLayout
      // for the cast to succeed.
      return new ItemStyleLayoutBinding((FrameLayout) rootView, ivImage, selectedMask, ivSelected, tvUnselected, tvName);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
