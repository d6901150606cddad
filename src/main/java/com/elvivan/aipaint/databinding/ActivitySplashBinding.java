/*
 * Gives typed access to the activity_splash view tree: a ConstraintLayout root with ad containers,
 * a content area, a login form, a progress area, and a skip control. inflate builds the tree and
 * bind resolves twelve child IDs in a fixed order, building the binding only when all twelve are
 * present. Many field names differ from the layout IDs they are filled from, so renaming needs
 * care on both sides.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.activity_splash. bind stops at the first required view not found below the root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.ad_container_view, which differs from the field name; adLayout below uses its
   * own ID, R.id.ad_layout.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Filled from this package's R.id.content.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from R.id.mobile_input, and etSmsCode from R.id.sms_code_input; the field names do not
   * match these IDs.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etSmsCode;

  /**
   * Filled from R.id.mobile_login_layout, while mobileLogin uses R.id.mobile_login.
   */
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatTextView mobileLogin;

  /**
   * Filled from R.id.waiting_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from R.id.group_progress.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  /**
   * Filled from R.id.user_agreement.
   */
  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView txtSkipMAd;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer, @NonNull FrameLayout adLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etSmsCode, @NonNull ConstraintLayout loginLayout, @NonNull AppCompatTextView mobileLogin, @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout, @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView txtSkipMAd) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.contentLayout = contentLayout;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.loginLayout = loginLayout;
    this.mobileLogin = mobileLogin;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.sendSmsCode = sendSmsCode;
    this.tvAgreement = tvAgreement;
    this.txtSkipMAd = txtSkipMAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from adContainer to txtSkipMAd. If several views are missing,
    // only the first in this order reaches the exception.
    missingId: {
      id = R.id.ad_container_view;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Each typed assignment also casts; a view of the wrong class under this ID throws
      // ClassCastException rather than reaching the missing-ID path.
      id = R.id.content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.mobile_login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.group_progress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.txt_skip_mAd;
      AppCompatTextView txtSkipMAd = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipMAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, adLayout, contentLayout, etPhone, etSmsCode, loginLayout, mobileLogin, progressBar, progressLayout, sendSmsCode, tvAgreement, txtSkipMAd);
    }
    // Example: the first six lookups succeed but mobile_login is absent, so id is
    // R.id.mobile_login and the message ends with its resource name. The remaining five IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
