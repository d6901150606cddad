/*
 * Turns item_cueword_category into a binding holding its FrameLayout root, a title TextView and a
 * dot View. Both inflate overloads end in bind, so every instance has passed the same two lookups
 * and none of its fields is null.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_cueword_category that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemCuewordCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDot;

  private ItemCuewordCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull View viewDot) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  /**
   * getRoot narrows the ViewBinding return type to FrameLayout, so callers get the layout class
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent. The
    // parent still supplies layout params, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cueword_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break keeps in id the lookup that failed. For example, a root with
    // tv_title but no view_dot ends with id = R.id.view_dot.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemCuewordCategoryBinding((FrameLayout) rootView, tvTitle, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
