/*
 * View binding for item_lc_course, the list row. The adapter binds each row view through bind,
 * which needs the cover image, title and price and throws naming the first one missing. inflate
 * builds the layout and binds it the same way.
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
 * Typed references to the views of item_lc_course that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemLcCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMoney;

  private ItemLcCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover, @NonNull TextView textTitle, @NonNull TextView textMoney) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textTitle = textTitle;
    this.textMoney = textMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root the row layout itself; adding happens only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lc_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the view that failed. Example: with
    // image_cover and text_title present but text_money absent, the message names text_money.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root isn't a LinearLayout.
      return new ItemLcCourseBinding((LinearLayout) rootView, imageCover, textTitle, textMoney);
    }
    // The name has the form "package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
