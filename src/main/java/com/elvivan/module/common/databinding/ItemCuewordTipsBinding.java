/*
 * Turns item_cueword_tips into a binding holding its FrameLayout root and six views found below
 * it: a title, a cover View, a LinearLayout and three TextViews. Each inflate path ends in bind,
 * which searches the ids in field order and either builds the binding with all six or throws
 * naming the first id it could not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_cueword_tips that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemCuewordTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCover;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtWeight;

  @NonNull
  public final TextView txtMax;

  private ItemCuewordTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull View viewCover, @NonNull LinearLayout layoutWeight, @NonNull TextView txtMin, @NonNull TextView txtWeight, @NonNull TextView txtMax) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.layoutWeight = layoutWeight;
    this.txtMin = txtMin;
    this.txtWeight = txtWeight;
    this.txtMax = txtMax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build params from;
    // pass a parent to the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, which is the view
    // bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_cueword_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordTipsBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first miss. If tv_title and view_cover exist but layout_weight does
    // not, id is R.id.layout_weight when the block is left, and txt_min, txt_weight and txt_max
    // are never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.txt_min;
      TextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      id = R.id.txt_weight;
      TextView txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      id = R.id.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      return new ItemCuewordTipsBinding((FrameLayout) rootView, tvTitle, viewCover, layoutWeight, txtMin, txtWeight, txtMax);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
