/*
 * Provides the photo ImageView and the two TextViews with ids txt_pick and txt_submit under the
 * LinearLayout root. inflate inflates the resource without attaching, adds it to the parent only
 * on request, and passes the root to bind. bind looks the three views up in that order and
 * constructs the binding only when all are found; otherwise it throws NullPointerException with
 * the first missing id's name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_make_q_header_image that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityMakeQHeaderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView txtPick;

  @NonNull
  public final TextView txtSubmit;

  private ActivityMakeQHeaderImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePhoto, @NonNull TextView txtPick, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.txtPick = txtPick;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeQHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeQHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_q_header_image, parent, false);
    if (attachToParent) {
      // Throws if the flag is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeQHeaderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.txt_pick;
      TextView txtPick = ViewBindings.findChildViewById(rootView, id);
      if (txtPick == null) {
        break missingId;
      }

      // Last in the lookup order, so it is reported missing only when image_photo and txt_pick
      // were both found.
      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMakeQHeaderImageBinding((LinearLayout) rootView, imagePhoto, txtPick, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
