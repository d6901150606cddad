/*
 * Binds the layout activity_template_preview to its views: a VideoView, a summary TextView and a
 * use button TextView, under a LinearLayout root. inflate expands the layout and hands the root to
 * bind. bind looks up each required child by id and builds the binding only when all three exist;
 * otherwise it throws with the first missing id's resource name.
 */
package com.elvivan.implement_module_norbezo.databinding;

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
import com.elvivan.implement_module_norbezo.R;

/**
 * Typed references to the views of activity_template_preview that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textUse;

  private ActivityTemplatePreviewBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull TextView textSummary, @NonNull TextView textUse) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.textSummary = textSummary;
    this.textUse = textUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand when asked, so bind sees the same root
    // either way. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view not found. For example, it is
    // R.id.text_summary if the video view exists but the summary does not.
    int id;
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_use;
      TextView textUse = ViewBindings.findChildViewById(rootView, id);
      if (textUse == null) {
        break missingId;
      }

      // The cast takes the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityTemplatePreviewBinding((LinearLayout) rootView, videoView, textSummary, textUse);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
