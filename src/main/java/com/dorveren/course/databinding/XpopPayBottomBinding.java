/*
 * View binding for xpop_pay_bottom, the pay popup. inflate builds the layout and passes its root
 * to bind. bind looks up eight views: close, cover, title, price, study count, the two pay options
 * and the confirm button. It builds the binding only when all are present and otherwise throws
 * naming the first one missing.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorveren.course.R;

/**
 * Typed references to the views of xpop_pay_bottom that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class XpopPayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final TextView wechatPay;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView payOk;

  private XpopPayBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView cover, @NonNull TextView title, @NonNull TextView price, @NonNull TextView studyCount, @NonNull TextView wechatPay, @NonNull TextView alipay, @NonNull TextView payOk) {
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.title = title;
    this.price = price;
    this.studyCount = studyCount;
    this.wechatPay = wechatPay;
    this.alipay = alipay;
    this.payOk = payOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true; with a
    // null parent that throws. The binding wraps the layout's root either way.
    View root = inflater.inflate(R.layout.xpop_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopPayBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the break leaves the failing view's id behind.
    // Example: with close, cover, title, price and study_count present but wechat_pay missing, id
    // holds wechat_pay and the later alipay and pay_ok checks never run.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.study_count;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      // The two pay options are looked up as separate text views, wechat_pay before alipay.
      id = R.id.wechat_pay;
      TextView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.pay_ok;
      TextView payOk = ViewBindings.findChildViewById(rootView, id);
      if (payOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XpopPayBottomBinding((LinearLayout) rootView, close, cover, title, price, studyCount, wechatPay, alipay, payOk);
    }
    // getResourceName yields "package:id/entry", appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
