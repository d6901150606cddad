/*
 * Binds the guide_adapter_item layout: a LinearLayout root holding two text views and one image
 * view, found under next_step, guide_image and user_agreement. inflate builds the tree and hands
 * it to bind. bind checks the three ids in that order and builds the binding only if all exist,
 * otherwise throwing with the first missing id.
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
 * Binding for R.layout.guide_adapter_item. bind stops at the first required view not found below the root.
 */
public final class GuideAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.next_step.
   */
  @NonNull
  public final AppCompatTextView btnAction;

  /**
   * Looked up under R.id.guide_image, the same id FragmentGuidePagePictureBinding reads into
   * ivMain.
   */
  @NonNull
  public final AppCompatImageView ivCenter;

  /**
   * Looked up under R.id.user_agreement.
   */
  @NonNull
  public final AppCompatTextView tvLink;

  private GuideAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnAction, @NonNull AppCompatImageView ivCenter, @NonNull AppCompatTextView tvLink) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCenter = ivCenter;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the root's LayoutParams. When attachToParent is true it must be non-null
    // for the addView.
    View root = inflater.inflate(R.layout.guide_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If next_step is missing, the exception names it, and guide_image and user_agreement are
      // not checked.
      id = R.id.next_step;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guide_image;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, as the cast here throws a ClassCastException for
      // any other type.
      return new GuideAdapterItemBinding((LinearLayout) rootView, btnAction, ivCenter, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
