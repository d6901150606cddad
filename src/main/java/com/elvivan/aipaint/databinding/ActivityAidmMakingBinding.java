/*
 * View binding for the AIDM making screen, built from the common module's layout. bind looks up
 * the animation image, the close button and the status text beneath the LinearLayout root, in that
 * order. The first one missing ends the search with a NullPointerException that names it.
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
 * Binding for com.elvivan.module.common.R.layout.activity_aidm_making. bind stops at the first required view not found below the root.
 */
public final class ActivityAidmMakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView animationImage;

  /**
   * A text view that the making screen uses as its stop button.
   */
  @NonNull
  public final AppCompatTextView close;

  /**
   * The status line, whose text the making screen switches between making and failure.
   */
  @NonNull
  public final AppCompatTextView statusText;

  private ActivityAidmMakingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView animationImage, @NonNull AppCompatTextView close, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.close = close;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidmMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidmMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(com.elvivan.module.common.R.layout.activity_aidm_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmMakingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // animation_image and close use this module's ids; status_text uses the common module's.
      id = R.id.animation_image;
      AppCompatImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityAidmMakingBinding((LinearLayout) rootView, animationImage, close, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
