/*
 * Turns item_imagetoimage_layout into a binding with its FrameLayout root and six views: a preview
 * ImageView and a close ImageView, this module's VideoView, a RecyclerView and two TextViews.
 * inflate hands the new root to bind, so a layout edit that drops or renames one of these ids
 * fails at the first inflate with the missing id named, not later at first use.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * Typed references to the views of item_imagetoimage_layout that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemImagetoimageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvUserImages;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnSubmit;

  private ItemImagetoimageLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreview, @NonNull VideoView videoView, @NonNull ImageView ivClose, @NonNull RecyclerView rvUserImages, @NonNull TextView btnAction, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.videoView = videoView;
    this.ivClose = ivClose;
    this.rvUserImages = rvUserImages;
    this.btnAction = btnAction;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's layout attributes
    // are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the item root; passing true
    // here would make it return the parent.
    View root = inflater.inflate(R.layout.item_imagetoimage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The result is typed as VideoView, so a view with this id but of another class would make
      // the assignment throw ClassCastException rather than the missing-id exception.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_user_images;
      RecyclerView rvUserImages = ViewBindings.findChildViewById(rootView, id);
      if (rvUserImages == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // All six lookups have passed at this point. The cast assumes rootView is a FrameLayout and
      // throws ClassCastException otherwise.
      return new ItemImagetoimageLayoutBinding((FrameLayout) rootView, ivPreview, videoView, ivClose, rvUserImages, btnAction, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
