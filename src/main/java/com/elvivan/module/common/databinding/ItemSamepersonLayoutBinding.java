/*
 * Wraps one inflated item_sameperson_layout tree in an object whose final fields point directly at
 * its six required child views, so callers do not repeat view lookups. Both inflate overloads
 * build the tree from R.layout.item_sameperson_layout and pass its root to bind. A caller can also
 * hand an existing root straight to bind. bind is the one place that resolves the views and calls
 * the private constructor. Each field is assigned once, so a binding stays tied to the tree it was
 * built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_sameperson_layout that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemSamepersonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final View unselectedMask;

  @NonNull
  public final View selectedBorder;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so all six fields are
   * non-null from construction on.
   */
  private ItemSamepersonLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivImage, @NonNull View unselectedMask, @NonNull View selectedBorder, @NonNull ImageView ivSelected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivImage = ivImage;
    this.unselectedMask = unselectedMask;
    this.selectedBorder = selectedBorder;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamepersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamepersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params that suit that container, and
    // attachToRoot false keeps the view detached. Attaching, when asked for, happens on the next
    // lines. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sameperson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamepersonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a break leaves this labelled block, id
    // therefore names the first view that was not found. The order of the lookups decides which ID
    // gets reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.unselected_mask;
      View unselectedMask = ViewBindings.findChildViewById(rootView, id);
      if (unselectedMask == null) {
        break missingId;
      }

      id = R.id.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // view was found.
      return new ItemSamepersonLayoutBinding((FrameLayout) rootView, clContent, ivImage, unselectedMask, selectedBorder, ivSelected, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing tv_title yields a name ending in id/tv_title, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
