/*
 * Holds typed references to a LinearLayout root and four of its descendants, a TextView and three
 * EditTexts. Both inflate overloads end in bind, which resolves each view by id in a fixed order
 * and passes them to the private constructor. A binding therefore exists only when all four were
 * found; otherwise a NullPointerException names the first id that failed.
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
 * Binding for R.layout.activity_apply_partner. bind stops at the first required view not found below the root.
 */
public final class ActivityApplyPartnerBinding implements ViewBinding {
  /**
   * The view inflated from the layout and exposed through getRoot; its type is fixed by the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractUs;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputRemark;

  private ActivityApplyPartnerBinding(@NonNull LinearLayout rootView, @NonNull TextView contractUs, @NonNull EditText inputName, @NonNull EditText inputPhone, @NonNull EditText inputRemark) {
    this.rootView = rootView;
    this.contractUs = contractUs;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputRemark = inputRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root even when a parent is
    // given, while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing id,
    // so one error path serves all four views.
    missingId: {
      id = R.id.contract_us;
      TextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_remark;
      EditText inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      return new ActivityApplyPartnerBinding((LinearLayout) rootView, contractUs, inputName, inputPhone, inputRemark);
    }
    // Turns the numeric id into its resource name, such as a package-qualified ...:id/input_phone
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
