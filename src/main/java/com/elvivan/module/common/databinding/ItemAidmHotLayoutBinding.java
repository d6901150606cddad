/*
 * Wraps item_aidm_hot_layout: a LinearLayout root with an ImageFilterView and two TextViews, found
 * by id. inflate creates the row and hands its root to bind, and bind can also wrap a row that
 * already exists. Lookups go image, title, then numbers, and the first missing id stops
 * construction with an exception naming it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_aidm_hot_layout that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemAidmHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package. The lookup succeeds only for a
   * view of that type carrying iv_image.
   */
  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNumbers;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is ever null.
   */
  private ItemAidmHotLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvNumbers) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvNumbers = tvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row has no container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Row views are usually inflated against a RecyclerView parent with attachToParent false, so
    // that the parent's layout parameters apply without adding the row. This call keeps that split
    // by passing false and doing any addView itself.
    View root = inflater.inflate(R.layout.item_aidm_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that failed, which the throw reads.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is checked last. If only tv_numbers is missing, the two earlier lookups succeed and
      // the message names tv_numbers.
      id = R.id.tv_numbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ItemAidmHotLayoutBinding((LinearLayout) rootView, ivImage, tvTitle, tvNumbers);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
