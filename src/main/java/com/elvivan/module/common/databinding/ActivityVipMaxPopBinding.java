/*
 * Looks up the close image, the price text and two pay-button TextViews of the
 * activity_vip_max_pop layout, and holds them with the ConstraintLayout root as final fields. Both
 * inflate overloads build the view tree and hand it to bind. bind resolves the children in a fixed
 * order and either returns a complete binding or throws for the first absent one, so callers never
 * get a partly filled binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_vip_max_pop that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityVipMaxPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView btnWechatPay;

  @NonNull
  public final TextView btnAlipay;

  private ActivityVipMaxPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose, @NonNull TextView tvPrice, @NonNull TextView btnWechatPay, @NonNull TextView btnAlipay) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvPrice = tvPrice;
    this.btnWechatPay = btnWechatPay;
    this.btnAlipay = btnAlipay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMaxPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMaxPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it. The
    // view is attached below, so calling with attachToParent true and a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_max_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMaxPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if image_close exists but tv_price does not, the message ends in the
    // resource name of tv_price.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.btn_wechat_pay;
      TextView btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      TextView btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVipMaxPopBinding((ConstraintLayout) rootView, imageClose, tvPrice, btnWechatPay, btnAlipay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
