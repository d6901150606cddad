/*
 * Exposes the crop ImageView and the cancel and confirm TextViews placed under the LinearLayout
 * root. Both inflate overloads lead into bind, so one code path decides whether a binding can
 * exist. bind looks for image_crop, txt_cancel and txt_confirm in that order among the root's
 * descendants and throws NullPointerException with the resource name of the first one it cannot
 * find.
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
 * Typed references to the views of activity_make_q_header_image_crop_image that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityMakeQHeaderImageCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCrop;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  private ActivityMakeQHeaderImageCropImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCrop, @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.imageCrop = imageCrop;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeQHeaderImageCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeQHeaderImageCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the returned view the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_make_q_header_image_crop_image, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeQHeaderImageCropImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, the error path reads the id of
    // the lookup that failed.
    missingId: {
      id = R.id.image_crop;
      ImageView imageCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageCrop == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new ActivityMakeQHeaderImageCropImageBinding((LinearLayout) rootView, imageCrop, txtCancel, txtConfirm);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
