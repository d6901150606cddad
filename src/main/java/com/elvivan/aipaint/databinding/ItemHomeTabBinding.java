/*
 * Binds the item_home_tab row, a LinearLayout root holding five image views numbered one to five.
 * inflate creates the tree and sends its root to bind. bind searches image_pro_1 through
 * image_pro_5 in order and either builds the binding with all five or throws a
 * NullPointerException naming the first absent id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.item_home_tab. bind stops at the first required view not found below the root.
 */
public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field suffixes match the id suffixes one to one, so imagePro1 is image_pro_1, and so on up to
   * imagePro5.
   */
  @NonNull
  public final AppCompatImageView imagePro1;

  @NonNull
  public final AppCompatImageView imagePro2;

  @NonNull
  public final AppCompatImageView imagePro3;

  @NonNull
  public final AppCompatImageView imagePro4;

  @NonNull
  public final AppCompatImageView imagePro5;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imagePro1, @NonNull AppCompatImageView imagePro2, @NonNull AppCompatImageView imagePro3, @NonNull AppCompatImageView imagePro4, @NonNull AppCompatImageView imagePro5) {
    this.rootView = rootView;
    this.imagePro1 = imagePro1;
    this.imagePro2 = imagePro2;
    this.imagePro3 = imagePro3;
    this.imagePro4 = imagePro4;
    this.imagePro5 = imagePro5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the row correct layout parameters while
    // still returning the row root for bind.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run strictly in numeric order. If image_pro_3 is missing, ids 1 and 2 are found, id
    // is left at image_pro_3 for the message, and ids 4 and 5 are never searched.
    missingId: {
      id = R.id.image_pro_1;
      AppCompatImageView imagePro1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro1 == null) {
        break missingId;
      }

      id = R.id.image_pro_2;
      AppCompatImageView imagePro2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro2 == null) {
        break missingId;
      }

      id = R.id.image_pro_3;
      AppCompatImageView imagePro3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro3 == null) {
        break missingId;
      }

      id = R.id.image_pro_4;
      AppCompatImageView imagePro4 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro4 == null) {
        break missingId;
      }

      id = R.id.image_pro_5;
      AppCompatImageView imagePro5 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro5 == null) {
        break missingId;
      }

      // All five references are non-null here because each null check above breaks out of the
      // block.
      return new ItemHomeTabBinding((LinearLayout) rootView, imagePro1, imagePro2, imagePro3, imagePro4, imagePro5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
