/*
 * Binds the activity_video_clip layout to typed fields. inflate builds the view tree, adds it to a
 * parent only when asked, and passes the root to bind. bind looks up six required views in a fixed
 * order. It then builds the holder, or throws with the name of the first id it could not find.
 * getRoot gives back the root LinearLayout, and the fields never change after construction.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.MultiThumbnailSequenceView2;

/**
 * Typed references to the views of activity_video_clip that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityVideoClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final MultiThumbnailSequenceView2 thumbnailStrip;

  @NonNull
  public final LinearLayout layoutThumbnails;

  @NonNull
  public final SeekBar seekStart;

  @NonNull
  public final SeekBar seekEnd;

  @NonNull
  public final TextView textConfirm;

  /**
   * Private, and called only from bind after every lookup has succeeded, so none of these fields
   * is ever null.
   */
  private ActivityVideoClipBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull MultiThumbnailSequenceView2 thumbnailStrip, @NonNull LinearLayout layoutThumbnails, @NonNull SeekBar seekStart, @NonNull SeekBar seekEnd, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.thumbnailStrip = thumbnailStrip;
    this.layoutThumbnails = layoutThumbnails;
    this.seekStart = seekStart;
    this.seekEnd = seekEnd;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so a caller
    // that adds the root to a container must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Inflating against the parent still builds the
    // root's LayoutParams, and the explicit addView below lets this call work with the root itself
    // instead of the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_video_clip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labelled block, skips the return and falls through to the error path
    // below it.
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.thumbnail_strip;
      MultiThumbnailSequenceView2 thumbnailStrip = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStrip == null) {
        break missingId;
      }

      id = R.id.layout_thumbnails;
      LinearLayout layoutThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnails == null) {
        break missingId;
      }

      id = R.id.seek_start;
      SeekBar seekStart = ViewBindings.findChildViewById(rootView, id);
      if (seekStart == null) {
        break missingId;
      }

      id = R.id.seek_end;
      SeekBar seekEnd = ViewBindings.findChildViewById(rootView, id);
      if (seekEnd == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoClipBinding((LinearLayout) rootView, videoView, thumbnailStrip, layoutThumbnails, seekStart, seekEnd, textConfirm);
    }
    // Example: if video_view is found but thumbnail_strip is not, id is R.id.thumbnail_strip here,
    // and getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
