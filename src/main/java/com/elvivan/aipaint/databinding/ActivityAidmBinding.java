/*
 * View binding for the AIDM entrance layout, which comes from the common module's resources. bind
 * looks up eight required children in a fixed order beneath the LinearLayout root and passes them
 * to the private constructor. The first three ids come from this module's R class and the other
 * five from the common module's R class. The first lookup that fails throws with that view's
 * resource name.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for com.elvivan.module.common.R.layout.activity_aidm. bind stops at the first required view not found below the root.
 */
public final class ActivityAidmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text that AIDMActivity fills with the points balance.
   */
  @NonNull
  public final AppCompatTextView dianshu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final ImageView topImage;

  /**
   * The text that shows the free count.
   */
  @NonNull
  public final AppCompatTextView freeNumber;

  @NonNull
  public final AppCompatTextView buyPoints;

  /**
   * The style grid, separate from recyclerView, which holds the hot works.
   */
  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final RecyclerView parmList;

  /**
   * Private: instances come only from bind, after all eight lookups succeed.
   */
  private ActivityAidmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dianshu, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startMake,
      @NonNull ImageView topImage, @NonNull AppCompatTextView freeNumber, @NonNull AppCompatTextView buyPoints,
      @NonNull RecyclerView styleList, @NonNull RecyclerView parmList) {
    this.rootView = rootView;
    this.dianshu = dianshu;
    this.recyclerView = recyclerView;
    this.startMake = startMake;
    this.topImage = topImage;
    this.freeNumber = freeNumber;
    this.buyPoints = buyPoints;
    this.styleList = styleList;
    this.parmList = parmList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the common module's R, not from the R import above.
    View root = inflater.inflate(com.elvivan.module.common.R.layout.activity_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. Example: if start_make is
    // absent, dianshu and recyclerView are found, the block breaks with id set to start_make, and
    // the last five are never looked up.
    missingId: {
      id = R.id.dianshu;
      AppCompatTextView dianshu = ViewBindings.findChildViewById(rootView, id);
      if (dianshu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // From here on, the ids come from the common module's R.
      id = com.elvivan.module.common.R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.free_number;
      AppCompatTextView freeNumber = ViewBindings.findChildViewById(rootView, id);
      if (freeNumber == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.buy_points;
      AppCompatTextView buyPoints = ViewBindings.findChildViewById(rootView, id);
      if (buyPoints == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.style_list;
      RecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.parm_list;
      RecyclerView parmList = ViewBindings.findChildViewById(rootView, id);
      if (parmList == null) {
        break missingId;
      }

      // The order must match the constructor's parameters: several arguments share a type, so
      // swapping two of them still compiles but binds the wrong view.
      return new ActivityAidmBinding((LinearLayout) rootView, dianshu, recyclerView, startMake, topImage, freeNumber,
          buyPoints, styleList, parmList);
    }
    // Resolves the name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
