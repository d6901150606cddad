/*
 * Provides typed access to the code input field and the open_equity TextView inside the
 * LinearLayout root. Callers get it through inflate, which inflates the resource and forwards the
 * root to bind, or by calling bind on a view tree inflated elsewhere. Either way both fields are
 * filled together, or a NullPointerException is thrown.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for R.layout.activity_equity_code_center. bind stops at the first required view not found below the root.
 */
public final class ActivityEquityCodeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText equityCodeInput;

  @NonNull
  public final TextView openEquity;

  private ActivityEquityCodeCenterBinding(@NonNull LinearLayout rootView, @NonNull EditText equityCodeInput, @NonNull TextView openEquity) {
    this.rootView = rootView;
    this.equityCodeInput = equityCodeInput;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root rather than the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root's own id never
      // matches.
      id = R.id.equity_code_input;
      EditText equityCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (equityCodeInput == null) {
        break missingId;
      }

      id = R.id.open_equity;
      TextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      return new ActivityEquityCodeCenterBinding((LinearLayout) rootView, equityCodeInput, openEquity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
