/*
 * View binding for activity_lc_course_detail. inflate builds the layout and passes its root to
 * bind. bind finds the video, title, user and buy views in that order and builds the binding only
 * when all four exist.
 */
package com.dorveren.course.databinding;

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
import com.dorveren.course.R;

/**
 * Typed references to the views of activity_lc_course_detail that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityLcCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final TextView textBuy;

  private ActivityLcCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull TextView textTitle, @NonNull TextView textUser, @NonNull TextView textBuy) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.textTitle = textTitle;
    this.textUser = textUser;
    this.textBuy = textBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so the returned binding
    // always wraps the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_lc_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break reports the first view missing in check order.
    // Example: if text_user is absent, the checks of video_view and text_title pass and the
    // message names text_user.
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.text_buy;
      TextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityLcCourseDetailBinding((LinearLayout) rootView, videoView, textTitle, textUser, textBuy);
    }
    // The resource name reads "package:id/entry" and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
