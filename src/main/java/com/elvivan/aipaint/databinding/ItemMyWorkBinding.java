/*
 * Binds one item_my_work cell under a FrameLayout root, exposing six views found by id: a check
 * icon, an edit frame, a mask view, two text views and the work image. inflate builds the tree and
 * hands its root to bind. bind searches the ids in a fixed order and throws a NullPointerException
 * naming the first missing one; otherwise it builds the binding with all six.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.item_my_work. bind stops at the first required view not found below the root.
 */
public final class ItemMyWorkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final View selectMask;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final AppCompatImageView workImage;

  /**
   * Several fields are named differently from their ids: checkIcon is item_checkbox, editLayout is
   * layer_addbutton_layout, selectMask is mask_view, titleText is work_title and userNameText is
   * work_sub_title.
   */
  private ItemMyWorkBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView checkIcon, @NonNull FrameLayout editLayout, @NonNull View selectMask, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView userNameText, @NonNull AppCompatImageView workImage) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.editLayout = editLayout;
    this.selectMask = selectMask;
    this.titleText = titleText;
    this.userNameText = userNameText;
    this.workImage = workImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the cell root for bind, while passing
    // parent still resolves the root's layout parameters.
    View root = inflater.inflate(R.layout.item_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order is item_checkbox, layer_addbutton_layout, mask_view, work_title,
      // work_sub_title, work_image. For example, a missing mask_view stops the search after two
      // successes, and the message names mask_view.
      id = R.id.item_checkbox;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.layer_addbutton_layout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // Typed as a plain View, so any view class with the mask_view id is accepted.
      View selectMask = ViewBindings.findChildViewById(rootView, id);
      if (selectMask == null) {
        break missingId;
      }

      id = R.id.work_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.work_sub_title;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.work_image;
      AppCompatImageView workImage = ViewBindings.findChildViewById(rootView, id);
      if (workImage == null) {
        break missingId;
      }

      return new ItemMyWorkBinding((FrameLayout) rootView, checkIcon, editLayout, selectMask, titleText, userNameText, workImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
