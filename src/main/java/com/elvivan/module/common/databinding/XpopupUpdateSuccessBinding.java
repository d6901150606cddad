/*
 * Gives typed access to the xpopup_update_success layout, whose LinearLayout root holds two text
 * buttons, a title, a content text and a VideoView. bind looks up btn_cancel, btn_confirm,
 * tv_content, tv_title and video_view in that order, and builds the binding only when all five are
 * found. The inflate overloads feed it a freshly inflated root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * Binding for R.layout.xpopup_update_success. bind stops at the first required view not found below the root.
 */
public final class XpopupUpdateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoView;

  private XpopupUpdateSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching, and the root
    // is added by hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_update_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUpdateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup; if btn_cancel and btn_confirm are found but
    // tv_content is not, the exception names tv_content's resource, whatever later views are also
    // missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the bound root is not a LinearLayout.
      return new XpopupUpdateSuccessBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvContent, tvTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
