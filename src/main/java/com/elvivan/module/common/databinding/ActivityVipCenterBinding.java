/*
 * Turns the activity_vip_center layout, rooted at a ConstraintLayout, into a holder of eight
 * views: an ImageView, two RecyclerViews and five TextViews. inflate creates the tree and passes
 * it to bind, which resolves the ids in field order and throws at the first one missing, so no
 * partial holder is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_vip_center that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the layout's top; bind casts its argument to this type and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvVipText;

  @NonNull
  public final RecyclerView recyclerPackage;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final TextView tvWechatPay;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView btnOpenVip;

  /**
   * Private; its nine arguments come only from bind, all already checked non-null.
   */
  private ActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose, @NonNull TextView tvVipText, @NonNull RecyclerView recyclerPackage, @NonNull TextView tvDiscount, @NonNull RecyclerView recyclerFunction, @NonNull TextView tvWechatPay, @NonNull TextView tvAlipay, @NonNull TextView btnOpenVip) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvVipText = tvVipText;
    this.recyclerPackage = recyclerPackage;
    this.tvDiscount = tvDiscount;
    this.recyclerFunction = recyclerFunction;
    this.tvWechatPay = tvWechatPay;
    this.tvAlipay = tvAlipay;
    this.btnOpenVip = btnOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the ConstraintLayout itself; with
    // true the inflater would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_vip_text;
      TextView tvVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipText == null) {
        break missingId;
      }

      // recycler_package and recycler_function are both assigned to RecyclerView; a view of
      // another class under either id throws ClassCastException on assignment.
      id = R.id.recycler_package;
      RecyclerView recyclerPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPackage == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.recycler_function;
      RecyclerView recyclerFunction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFunction == null) {
        break missingId;
      }

      // Example: if tv_wechat_pay is missing, the five earlier lookups succeed, id becomes
      // R.id.tv_wechat_pay, and tv_alipay and btn_open_vip are never searched.
      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      return new ActivityVipCenterBinding((ConstraintLayout) rootView, imageClose, tvVipText, recyclerPackage, tvDiscount, recyclerFunction, tvWechatPay, tvAlipay, btnOpenVip);
    }
    // Reached only via break; the name of the failing id, looked up from the root's Resources,
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
