/*
 * Wraps item_member_package_horizontal, a LinearLayout root with three TextViews for a package's
 * name, price and description. bind resolves them in that order, and any missing one becomes a
 * NullPointerException whose message carries that view's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_member_package_horizontal that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemMemberPackageHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageDesc;

  private ItemMemberPackageHorizontalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPackageName, @NonNull TextView tvPackagePrice, @NonNull TextView tvPackageDesc) {
    this.rootView = rootView;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageDesc = tvPackageDesc;
  }

  /**
   * Covariant override: callers holding this class get a LinearLayout, while code that sees only
   * ViewBinding gets a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form used when the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root. Passing true would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_member_package_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // For example, a root holding tv_package_name and tv_package_price but not tv_package_desc
    // breaks out on the third check with id = R.id.tv_package_desc.
    missingId: {
      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_price;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_package_desc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      return new ItemMemberPackageHorizontalBinding((LinearLayout) rootView, tvPackageName, tvPackagePrice, tvPackageDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
