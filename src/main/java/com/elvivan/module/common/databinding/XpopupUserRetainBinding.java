/*
 * Gives typed access to the xpopup_user_retain layout: a ConstraintLayout root with the
 * AppCompatTextViews desc, exitApp and startApp. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves desc, exit_app and start_app in that order and builds the
 * binding only when all three exist.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for R.layout.xpopup_user_retain. bind stops at the first required view not found below the root.
 */
public final class XpopupUserRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView startApp;

  private XpopupUserRetainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView exitApp, @NonNull AppCompatTextView startApp) {
    this.rootView = rootView;
    this.desc = desc;
    this.exitApp = exitApp;
    this.startApp = startApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserRetainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; with desc present and exit_app absent, the exception reads
    // "Missing required view with ID: " followed by exit_app's full resource name.
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.exit_app;
      AppCompatTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      AppCompatTextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a ConstraintLayout.
      return new XpopupUserRetainBinding((ConstraintLayout) rootView, desc, exitApp, startApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
