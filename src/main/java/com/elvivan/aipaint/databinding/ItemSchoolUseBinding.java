/*
 * Binds one item_school_use cell: a LinearLayout root with an image view and a title text view.
 * inflate creates the tree and passes the root to bind. bind finds image and then txt_title, and
 * throws a NullPointerException naming the first of them not found.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.item_school_use. bind stops at the first required view not found below the root.
 */
public final class ItemSchoolUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemSchoolUseBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root that bind searches. The
    // addView below honors attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Searched only after image succeeds, so if both views are missing the message names image.
      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both references are non-null here because either null check breaks out before this return.
      // The root is cast to LinearLayout, the type getRoot returns.
      return new ItemSchoolUseBinding((LinearLayout) rootView, image, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
