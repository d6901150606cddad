/*
 * Turns the activity_video_crop layout into a holder of a VideoView and two TextViews, txt_cancel
 * and txt_confirm. inflate creates the tree and bind looks up video_view, then txt_cancel, then
 * txt_confirm, building the holder only when all three are found under a LinearLayout root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_video_crop that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityVideoCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the layout's VideoView; the holder itself does not start, stop or release it.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  private ActivityVideoCropBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only; the layout is attached below so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_video_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_view;
      // First lookup, so a layout lacking video_view fails at once and neither TextView is
      // searched for.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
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

      // ClassCastException here if the top view is not a LinearLayout, even after all three
      // lookups succeed.
      return new ActivityVideoCropBinding((LinearLayout) rootView, videoView, txtCancel, txtConfirm);
    }
    // id is the lookup that broke out; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
