/*
 * Gives typed access to the VideoView and the play image of fragment_imm_video under a FrameLayout
 * root. inflate creates the tree and passes it to bind. bind searches for the video view first and
 * the image second, and throws a NullPointerException naming the first one it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of fragment_imm_video that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class FragmentImmVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView imagePlay;

  private FragmentImmVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView, @NonNull ImageView imagePlay) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.imagePlay = imagePlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added at most once, by the addView below. A null parent
    // with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.fragment_imm_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point; the root must be a FrameLayout for
      // the cast to succeed.
      return new FragmentImmVideoBinding((FrameLayout) rootView, videoView, imagePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
