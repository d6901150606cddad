/*
 * Gives typed access to the xpopup_vip_center_member_upgrade layout, whose LinearLayout root holds
 * an upgrade image, two option views, a purchase view and a close image. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks the five views up in order, and the
 * first missing id ends it with an exception that names it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of xpopup_vip_center_member_upgrade that the member-upgrade popup of the VIP centre uses. Instances come only from
 * inflate or bind.
 */
public final class XpopupVipCenterMemberUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final View optionFirst;

  @NonNull
  public final View optionSecond;

  @NonNull
  public final View btnPurchase;

  @NonNull
  public final ImageView btnClose;

  private XpopupVipCenterMemberUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpgrade, @NonNull View optionFirst, @NonNull View optionSecond, @NonNull View btnPurchase, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.ivUpgrade = ivUpgrade;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.btnPurchase = btnPurchase;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_vip_center_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; if iv_upgrade and option_first are found but option_second is
    // not, the exception names option_second.
    missingId: {
      id = R.id.iv_upgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.option_first;
      // option_first, option_second and btn_purchase are typed as plain View, so any widget with
      // those ids fits the lookup, while iv_upgrade and btn_close must be ImageViews or the
      // assignment throws ClassCastException.
      View optionFirst = ViewBindings.findChildViewById(rootView, id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.option_second;
      View optionSecond = ViewBindings.findChildViewById(rootView, id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      View btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new XpopupVipCenterMemberUpgradeBinding((LinearLayout) rootView, ivUpgrade, optionFirst, optionSecond, btnPurchase, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
