/*
 * Turns the activity_refund layout into a holder of two TextViews and three EditTexts. inflate
 * creates the tree and passes it to bind, which resolves add_screenshot, btn_submit,
 * input_order_no, input_phone and input_reason in that order before building the holder.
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
 * Binding for R.layout.activity_refund. bind stops at the first required view not found below the root.
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; held privately while the five child references are
   * public and final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addScreenshot;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText inputOrderNo;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputReason;

  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView addScreenshot, @NonNull TextView btnSubmit, @NonNull EditText inputOrderNo, @NonNull EditText inputPhone, @NonNull EditText inputReason) {
    this.rootView = rootView;
    this.addScreenshot = addScreenshot;
    this.btnSubmit = btnSubmit;
    this.inputOrderNo = inputOrderNo;
    this.inputPhone = inputPhone;
    this.inputReason = inputReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true and a null parent, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_screenshot;
      TextView addScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (addScreenshot == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The three input fields are fetched after the two TextViews, so a layout missing both
      // btn_submit and input_phone reports btn_submit.
      id = R.id.input_order_no;
      EditText inputOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderNo == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_reason;
      EditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityRefundBinding((LinearLayout) rootView, addScreenshot, btnSubmit, inputOrderNo, inputPhone, inputReason);
    }
    // getResourceName gives the full resource name of the failing id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
