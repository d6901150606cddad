/*
 * Gives typed access to the thumbnail image of one item_home_small_tab cell, whose root is a
 * FrameLayout. inflate builds the tree and passes the root to bind, which finds the image id below
 * it or throws a NullPointerException with that id's name.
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
 * Binding for R.layout.item_home_small_tab. bind stops at the first required view not found below the root.
 */
public final class ItemHomeSmallTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes from the layout's image id under a different field name.
   */
  @NonNull
  public final AppCompatImageView thumbnailImage;

  private ItemHomeSmallTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView thumbnailImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSmallTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSmallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand after inflating, so bind always receives this layout's root
    // rather than parent, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_home_small_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSmallTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the type getRoot returns.
      return new ItemHomeSmallTabBinding((FrameLayout) rootView, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
