/*
 * Gives typed access to a layout whose root and single required child are both FrameLayouts. The
 * layout resource comes from the common module, while the child's ID comes from this package's R.
 * inflate creates the tree and bind confirms the child before constructing.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for com.elvivan.module.common.R.layout.activity_quadratic. bind stops at the first required view not found below the root.
 */
public final class ActivityQuadraticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityQuadraticBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuadraticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuadraticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is taken from the common module's R class, not this package's R.
    View root = inflater.inflate(com.elvivan.module.common.R.layout.activity_quadratic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuadraticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID constant is taken from this package's R, so the inflated tree must contain a view
      // with this exact ID value for the lookup to succeed.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityQuadraticBinding((FrameLayout) rootView, fragmentContainer);
    }
    // With a single lookup, this line runs only when fragment_container is missing, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
