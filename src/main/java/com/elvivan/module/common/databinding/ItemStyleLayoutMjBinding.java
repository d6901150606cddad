/*
 * Ties an item_style_layout_mj tree to six typed fields: ivStyleImage, selectedOverlay,
 * ivSelected, tvUnselected, tvName and ivTag. Control always flows through bind. inflate creates
 * the tree, and bind checks each required view in turn before calling the private constructor.
 * Missing views are reported one at a time, by the first ID not found. The binding keeps only
 * these references and the root.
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
 * Typed references to the views of item_style_layout_mj that the Midjourney style list uses. Instances come only from
 * inflate or bind.
 */
public final class ItemStyleLayoutMjBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStyleImage;

  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvUnselected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivTag;

  /**
   * Only reachable from bind after all six lookups succeeded, so every field here is guaranteed
   * non-null.
   */
  private ItemStyleLayoutMjBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStyleImage, @NonNull View selectedOverlay, @NonNull ImageView ivSelected, @NonNull TextView tvUnselected, @NonNull TextView tvName, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.ivStyleImage = ivStyleImage;
    this.selectedOverlay = selectedOverlay;
    this.ivSelected = ivSelected;
    this.tvUnselected = tvUnselected;
    this.tvName = tvName;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleLayoutMjBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleLayoutMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent only decides the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_style_layout_mj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleLayoutMjBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order, from iv_style_image to iv_tag. For example, if only
    // iv_tag is missing, the first five succeed, the last break leaves id as R.id.iv_tag, and the
    // message names iv_tag.
    missingId: {
      id = R.id.iv_style_image;
      ImageView ivStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleImage == null) {
        break missingId;
      }

      id = R.id.selected_overlay;
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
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

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // All six views were found. The root cast still throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new ItemStyleLayoutMjBinding((FrameLayout) rootView, ivStyleImage, selectedOverlay, ivSelected, tvUnselected, tvName, ivTag);
    }
    // id holds the ID whose lookup returned null, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
