/*
 * Wraps the LinearLayout root of a notify_remote_view_mine tree without resolving any child views.
 * inflate builds the tree, and bind only checks and casts the root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

/**
 * Binding for R.layout.notify_remote_view_mine, the making-state block that fragment_mine includes
 * as making_statelayout. The layout has no views with IDs, so only the root is bound.
 */
public final class NotifyRemoteViewMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind creates instances, after the null check and cast have passed.
   */
  private NotifyRemoteViewMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyRemoteViewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyRemoteViewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.notify_remote_view_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyRemoteViewMineBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation of the input. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new NotifyRemoteViewMineBinding((LinearLayout) rootView);
  }
}
