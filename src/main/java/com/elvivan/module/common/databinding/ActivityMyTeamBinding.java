/*
 * Turns the activity_my_team layout into a holder of a FrameLayout container and a TextView.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind, which checks
 * fragment_container then time_select before building the holder.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_my_team that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView timeSelect;

  private ActivityMyTeamBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull TextView timeSelect) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.timeSelect = timeSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    // Attaching happens here rather than inside the inflater, so the view is added once and bind
    // still receives the layout's own top view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: when both views are absent, the exception
      // names fragment_container.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.time_select;
      TextView timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      // The root and fragmentContainer are both FrameLayouts but separate views; the root cast
      // fails with ClassCastException if the layout's top view is another type.
      return new ActivityMyTeamBinding((FrameLayout) rootView, fragmentContainer, timeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
