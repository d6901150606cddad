/*
 * Binds the activity_asset_download layout, a LinearLayout root holding a FrameLayout and a
 * CustomTitleBar, to final fields. inflate produces the view tree, and bind looks up both children
 * by ID, returning a fixed holder or throwing when either is absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityAssetDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout spaceLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityAssetDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout spaceLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. Attachment happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's ID, so the code after
    // it can report which view is missing. spaceLayout is checked first, so when both views are
    // missing, spaceLayout is the one named.
    missingId: {
      id = R.id.spaceLayout;
      FrameLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAssetDownloadBinding((LinearLayout) rootView, spaceLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
