/*
 * Gives direct access to the indicator view of the item_guide_indicator layout under its
 * FrameLayout root. inflate creates the tree and passes the root to bind, which finds the
 * indicator id or throws a NullPointerException naming it.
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
 * Binding for R.layout.item_guide_indicator. bind stops at the first required view not found below the root.
 */
public final class ItemGuideIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for the indicator id.
   */
  @NonNull
  public final View indicator;

  private ItemGuideIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent is done separately so that bind gets the inflated root, which the cast to
    // FrameLayout below relies on.
    View root = inflater.inflate(R.layout.item_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new ItemGuideIndicatorBinding((FrameLayout) rootView, indicator);
    }
    // There is only one lookup, so reaching here always means the indicator id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
