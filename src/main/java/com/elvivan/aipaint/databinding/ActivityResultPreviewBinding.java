/*
 * Gives typed access to the activity_result_preview view tree: a FrameLayout root holding a
 * VideoView, a close image and a save text view. inflate builds the tree and delegates to bind,
 * which resolves the three IDs in order. The constructor runs only when all three are found.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.activity_result_preview. bind stops at the first required view not found below the root.
 */
public final class ActivityResultPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the framework VideoView, so the view under R.id.video must be that class or a
   * subclass.
   */
  @NonNull
  public final VideoView video;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView txtSave;

  private ActivityResultPreviewBinding(@NonNull FrameLayout rootView, @NonNull VideoView video, @NonNull AppCompatImageView close, @NonNull AppCompatTextView txtSave) {
    this.rootView = rootView;
    this.video = video;
    this.close = close;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so the view is not attached during inflation; the root is
   * attached afterwards only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is video, then close, then txt_save; the first one missing stops the search.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.txt_save;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityResultPreviewBinding((FrameLayout) rootView, video, close, txtSave);
    }
    // Example: if video is present but close is not, id is R.id.close, and txt_save is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
