/*
 * Gives typed access to the activity_login view tree: a LinearLayout root holding two edit fields,
 * three text views and a TitleBar. The inflate overloads create the tree and delegate to bind,
 * which resolves the six IDs in field order. The private constructor runs only after all six are
 * found; otherwise bind throws and names the first ID that failed.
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
 * Binding for R.layout.activity_login. bind stops at the first required view not found below the root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  /**
   * The result of the lookup is assigned to TitleBar, so a view of another class under
   * R.id.title_bar fails with ClassCastException inside bind.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView userAgreement;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText smsCodeInput, @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatTextView sendSmsCode, @NonNull TitleBar titleBar, @NonNull AppCompatTextView userAgreement) {
    this.rootView = rootView;
    this.mobileInput = mobileInput;
    this.smsCodeInput = smsCodeInput;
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

  /**
   * Delegates with no parent and no attach, so the root comes back detached and the caller must
   * add it to a window or container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards lets the parent supply layout
   * params without attaching during inflation. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The labeled block works like a forward jump: any failed lookup breaks to the error path with
    // id still set to that view's ID.
    int id;
    missingId: {
      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, mobileInput, smsCodeInput, mobileLogin, sendSmsCode, titleBar, userAgreement);
    }
    // Example: mobile_input and sms_code_input resolve but mobile_login does not, so id is
    // R.id.mobile_login here. getResourceName turns it into a name ending in id/mobile_login,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
