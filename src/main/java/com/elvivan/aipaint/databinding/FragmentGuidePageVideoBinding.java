/*
 * Binds the fragment_guide_page_video layout: a FrameLayout root, an image under image_title and a
 * video view under video. Either inflate overload builds the tree and passes it to bind. bind
 * looks up both children in order and throws, naming the first id it cannot find.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * Binding for R.layout.fragment_guide_page_video. bind stops at the first required view not found below the root.
 */
public final class FragmentGuidePageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageTitle;

  /**
   * Typed as VideoView from com.elvivan.module.common.widget.video, not the platform
   * android.widget.VideoView. The view under R.id.video must be of this class, or the generic
   * lookup fails on assignment with a ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  private FragmentGuidePageVideoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_title is checked first. If it is absent, the message names it even when video is
      // absent too.
      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout, since the cast happens here after both lookups
      // succeed.
      return new FragmentGuidePageVideoBinding((FrameLayout) rootView, imageTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
