/*
 * Maps an xpopup_mobile_login tree to six typed fields under a LinearLayout root: two EditTexts, a
 * CheckBox and three TextViews. inflate builds the tree from R.layout.xpopup_mobile_login and
 * passes its root to bind. bind resolves editMobile, editCode, txtSendCode, checkAgreement,
 * txtAgreement and txtLogin in that order. It constructs the binding only when every lookup
 * succeeds, and otherwise throws with the first missing ID's name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of xpopup_mobile_login that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class XpopupMobileLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtLogin;

  /**
   * Private, so instances exist only after bind has found all six views. Each final field is set
   * once, here.
   */
  private XpopupMobileLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editMobile, @NonNull EditText editCode, @NonNull TextView txtSendCode, @NonNull CheckBox checkAgreement, @NonNull TextView txtAgreement, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.editMobile = editMobile;
    this.editCode = editCode;
    this.txtSendCode = txtSendCode;
    this.checkAgreement = checkAgreement;
    this.txtAgreement = txtAgreement;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order inside this labelled block. For example, if check_agreement
    // is missing, the two EditTexts and txt_send_code are found, then the block exits with id
    // equal to R.id.check_agreement, and txt_agreement and txt_login are never searched for.
    missingId: {
      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast requires the layout root to be
      // a LinearLayout, or it throws ClassCastException.
      return new XpopupMobileLoginBinding((LinearLayout) rootView, editMobile, editCode, txtSendCode, checkAgreement, txtAgreement, txtLogin);
    }
    // Converts the stored ID, the first one not found, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
