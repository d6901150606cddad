/*
 * View binding for the bind mobile screen. bind looks up seven required children beneath the
 * LinearLayout root, in constructor order, and passes them to the private constructor. Several
 * field names differ from their layout ids, so check the id in bind before renaming or moving a
 * field. The first lookup that fails throws with that view's resource name.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.hjq.bar.TitleBar;

/**
 * Binding for R.layout.activity_bind_mobile. bind stops at the first required view not found below the root.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from user_agreement_content, not from user_agreement, which backs userAgreement below.
   */
  @NonNull
  public final AppCompatTextView agreementText;

  /**
   * Bound from sms_code_input.
   */
  @NonNull
  public final AppCompatEditText codeInput;

  /**
   * Bound from mobile_input.
   */
  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  /**
   * A TitleBar from the com.hjq.bar library; another view type under title_bar would fail with a
   * cast error when it is assigned in bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView userAgreement;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView agreementText, @NonNull AppCompatEditText codeInput, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatTextView sendSmsCode, @NonNull TitleBar titleBar, @NonNull AppCompatTextView userAgreement) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.mobileLogin = mobileLogin;
    this.sendSmsCode = sendSmsCode;
    this.titleBar = titleBar;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached only when asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // Example: if sms_code_input is missing, only the agreement text is found, and the error names
    // sms_code_input.
    missingId: {
      id = R.id.user_agreement_content;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Four text views and two edit texts share types here, so swapping two of them still
      // compiles but binds the wrong view.
      return new ActivityBindMobileBinding((LinearLayout) rootView, agreementText, codeInput, phoneInput, mobileLogin, sendSmsCode, titleBar, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
