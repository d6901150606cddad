/*
 * Gives typed access to the xpopup_user_agreement layout, whose ConstraintLayout root holds three
 * AppCompatTextViews. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves the three views in order and throws on the first one it cannot find.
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
 * Binding for R.layout.xpopup_user_agreement. bind stops at the first required view not found below the root.
 */
public final class XpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvExitApp;

  @NonNull
  public final AppCompatTextView tvStartApp;

  private XpopupUserAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvExitApp, @NonNull AppCompatTextView tvStartApp) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExitApp = tvExitApp;
    this.tvStartApp = tvStartApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true with a null parent fails
    // at the addView below.
    View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Because id tracks the lookup in progress, a root missing both exit_app and start_app fails
    // naming exit_app, the first one tried.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The field names differ from the ids: tvExitApp is read from exit_app and tvStartApp from
      // start_app, and an error message uses the id names.
      id = R.id.exit_app;
      AppCompatTextView tvExitApp = ViewBindings.findChildViewById(rootView, id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      AppCompatTextView tvStartApp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartApp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new XpopupUserAgreementBinding((ConstraintLayout) rootView, tvContent, tvExitApp, tvStartApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
