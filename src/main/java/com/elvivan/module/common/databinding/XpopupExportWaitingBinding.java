/*
 * Gives typed access to the four required views of an xpopup_export_waiting tree under a
 * LinearLayout root: adContainer, tvMessage, progressBar and tvProgress. inflate creates the tree
 * from R.layout.xpopup_export_waiting and delegates to bind. bind looks the views up in
 * declaration order and constructs the binding only if all exist. Otherwise it throws with the
 * missing ID's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for R.layout.xpopup_export_waiting. bind stops at the first required view not found below the root.
 */
public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, called only after bind has found all four views, so every field is non-null and never
   * reassigned.
   */
  private XpopupExportWaitingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView tvMessage, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.tvMessage = tvMessage;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    int id;
    // Order is ad_container, tv_message, progress_bar, tv_progress. For example, a tree lacking
    // progress_bar passes the first two checks and then exits with id set to R.id.progress_bar, so
    // tv_progress is never looked up.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new XpopupExportWaitingBinding((LinearLayout) rootView, adContainer, tvMessage, progressBar, tvProgress);
    }
    // Turns the stored ID into a package:type/entry name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
