/*
 * Holds typed references to the ten required child views of the activity_background layout under
 * its LinearLayout root, including a BackgroundBottomView, a RecyclerView and a CustomTitleBar.
 * Callers start at either inflate overload: the layout is inflated, optionally added to a parent,
 * and passed to bind. bind resolves each child by ID in a fixed order and builds the instance only
 * when all ten are present. The resulting object keeps no state other than these final references,
 * so each instance belongs to the one view tree it was bound to.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackgroundBottomView backgroundBottomView;

  @NonNull
  public final ImageView backgroundFinish;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView clipList;

  @NonNull
  public final LinearLayout llAnimationType;

  @NonNull
  public final LinearLayout llBackgroundBlur;

  @NonNull
  public final LinearLayout llBackgroundColor;

  @NonNull
  public final LinearLayout llBackgroundStyle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Only bind calls this, so the arguments arrive already checked for null.
   */
  private ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBottomView backgroundBottomView, @NonNull ImageView backgroundFinish,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView clipList,
      @NonNull LinearLayout llAnimationType, @NonNull LinearLayout llBackgroundBlur,
      @NonNull LinearLayout llBackgroundColor, @NonNull LinearLayout llBackgroundStyle,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.backgroundBottomView = backgroundBottomView;
    this.backgroundFinish = backgroundFinish;
    this.bottomLayout = bottomLayout;
    this.clipList = clipList;
    this.llAnimationType = llAnimationType;
    this.llBackgroundBlur = llBackgroundBlur;
    this.llBackgroundColor = llBackgroundColor;
    this.llBackgroundStyle = llBackgroundStyle;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater generates no layout parameters for the
    // root. Whoever adds the returned root to a container later decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, addView attaches the root
    // itself, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out of the block. id is updated
      // before each lookup so that after a break it holds the ID that failed. A view found under
      // an ID but of another class causes a ClassCastException at the assignment instead.
      id = R.id.background_bottom_view;
      BackgroundBottomView backgroundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomView == null) {
        break missingId;
      }

      id = R.id.background_finish;
      ImageView backgroundFinish = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFinish == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clip_list;
      RecyclerView clipList = ViewBindings.findChildViewById(rootView, id);
      if (clipList == null) {
        break missingId;
      }

      id = R.id.ll_animation_type;
      LinearLayout llAnimationType = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationType == null) {
        break missingId;
      }

      id = R.id.ll_background_blur;
      LinearLayout llBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.ll_background_color;
      LinearLayout llBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundColor == null) {
        break missingId;
      }

      id = R.id.ll_background_style;
      LinearLayout llBackgroundStyle = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundStyle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Binding a view tree whose root is not a LinearLayout throws ClassCastException here, after
      // every child has already been found.
      return new ActivityBackgroundBinding((LinearLayout) rootView, backgroundBottomView,
          backgroundFinish, bottomLayout, clipList, llAnimationType, llBackgroundBlur,
          llBackgroundColor, llBackgroundStyle, titleBar, videoLayout);
    }
    // For example, if only video_layout is missing, all nine earlier lookups succeed and id equals
    // R.id.video_layout. The message then carries its full resource name as returned by
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
