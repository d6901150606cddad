/*
 * Gives typed access to the single image view inside the header_recycleview_item layout, whose
 * root is a FrameLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up image_head_brul below the root and either returns a binding holding both views or
 * throws a NullPointerException naming that id.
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
 * Binding for R.layout.header_recycleview_item. bind stops at the first required view not found below the root.
 */
public final class HeaderRecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView blurImage;

  private HeaderRecycleviewItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView blurImage) {
    this.rootView = rootView;
    this.blurImage = blurImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it. attachToRoot
    // stays false so the returned view is the layout root itself, which bind needs, and the add is
    // done separately below.
    View root = inflater.inflate(R.layout.header_recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecycleviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_head_brul;
      AppCompatImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      return new HeaderRecycleviewItemBinding((FrameLayout) rootView, blurImage);
    }
    // id still holds image_head_brul, the only lookup that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
