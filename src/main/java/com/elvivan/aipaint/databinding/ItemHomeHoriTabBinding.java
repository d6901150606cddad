/*
 * Binds one item_home_hori_tab cell: a LinearLayout root with an image view and a title text view.
 * inflate builds the tree and forwards the root to bind. bind finds image and then title, and
 * throws a NullPointerException naming the first of them that is missing.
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
 * Binding for R.layout.item_home_hori_tab. bind stops at the first required view not found below the root.
 */
public final class ItemHomeHoriTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the generic image id. The search reaches only views below this item's root, so the
   * same id in other layouts does not interfere.
   */
  @NonNull
  public final AppCompatImageView tabImage;

  @NonNull
  public final AppCompatTextView tabTitle;

  private ItemHomeHoriTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tabImage, @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHoriTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHoriTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the returned view as the tab root; parent.addView
    // then handles attachToParent.
    View root = inflater.inflate(R.layout.item_home_hori_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHoriTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      // Reached only after image was found, so if both views are missing the message names image,
      // not title.
      id = R.id.title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemHomeHoriTabBinding((LinearLayout) rootView, tabImage, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
