/*
 * Wraps the inflated activity_animation_bottom layout in an object whose final fields point at its
 * eight required child views, so callers reach them without repeated lookups. Control runs from
 * inflate to bind. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and hands the root to bind. bind either returns a fully populated instance or throws.
 * An instance holds nothing but these view references and never changes after construction.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.MagicSeekBar;

public final class ActivityAnimationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationAssetFinish;

  @NonNull
  public final RecyclerView animationList;

  @NonNull
  public final MagicSeekBar animationSeekBar;

  @NonNull
  public final ImageView dowanloadImage;

  @NonNull
  public final TextView dowanloadMoreText;

  @NonNull
  public final RelativeLayout downloadMoreBtn;

  @NonNull
  public final LinearLayout llAnimationItem;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAnimationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationAssetFinish, @NonNull RecyclerView animationList,
      @NonNull MagicSeekBar animationSeekBar, @NonNull ImageView dowanloadImage,
      @NonNull TextView dowanloadMoreText, @NonNull RelativeLayout downloadMoreBtn,
      @NonNull LinearLayout llAnimationItem, @NonNull LinearLayout llProgress) {
    this.rootView = rootView;
    this.animationAssetFinish = animationAssetFinish;
    this.animationList = animationList;
    this.animationSeekBar = animationSeekBar;
    this.dowanloadImage = dowanloadImage;
    this.dowanloadMoreText = dowanloadMoreText;
    this.downloadMoreBtn = downloadMoreBtn;
    this.llAnimationItem = llAnimationItem;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here
    // and the addView below does the attaching. A true attachToParent with a null parent throws
    // NullPointerException at that addView.
    View root = inflater.inflate(R.layout.activity_animation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBottomBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup just failed, which the error message then names.
    int id;
    missingId: {
      id = R.id.animationAssetFinish;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type. A view with this ID but another class fails with ClassCastException rather
      // than a null.
      ImageView animationAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (animationAssetFinish == null) {
        break missingId;
      }

      id = R.id.animation_list;
      RecyclerView animationList = ViewBindings.findChildViewById(rootView, id);
      if (animationList == null) {
        break missingId;
      }

      id = R.id.animation_seekBar;
      MagicSeekBar animationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekBar == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView dowanloadImage = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView dowanloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadMoreText == null) {
        break missingId;
      }

      id = R.id.download_more_btn;
      RelativeLayout downloadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreBtn == null) {
        break missingId;
      }

      id = R.id.ll_animation_item;
      LinearLayout llAnimationItem = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationItem == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityAnimationBottomBinding((LinearLayout) rootView, animationAssetFinish,
          animationList, animationSeekBar, dowanloadImage, dowanloadMoreText, downloadMoreBtn,
          llAnimationItem, llProgress);
    }
    // Lookups run in field order and stop at the first failure, so only the first missing ID is
    // reported. For example, if both animation_list and ll_progress are absent, the message names
    // animation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
