/*
 * Holds typed references to the eleven named views of one home_listview_item row, whose root is a
 * LinearLayout. inflate builds the tree and forwards its root to bind. bind looks the views up one
 * at a time in a fixed order and, on the first one not found, throws a NullPointerException
 * carrying that view's resource name. A binding exists only when every lookup succeeded, so each
 * public field is non-null for the binding's lifetime.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.lihang.ShadowLayout;

/**
 * Binding for R.layout.home_listview_item. bind stops at the first required view not found below the root.
 */
public final class HomeListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final View sourceIndicator;

  @NonNull
  public final AppCompatTextView sourceText;

  @NonNull
  public final AppCompatImageView tagIcon;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final AppCompatImageView tipsIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tipsText;

  /**
   * Field names differ from the layout ids they come from; for example, actionText is txt_go_make
   * and levelIcon is img_vip_logo. bind decides the pairing, and the argument order here must
   * match the call in bind.
   */
  private HomeListviewItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView levelIcon, @NonNull ShadowLayout shadowLayout, @NonNull View sourceIndicator, @NonNull AppCompatTextView sourceText, @NonNull AppCompatImageView tagIcon, @NonNull LinearLayout tipsContainer, @NonNull AppCompatImageView tipsIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.coverImage = coverImage;
    this.levelIcon = levelIcon;
    this.shadowLayout = shadowLayout;
    this.sourceIndicator = sourceIndicator;
    this.sourceText = sourceText;
    this.tagIcon = tagIcon;
    this.tipsContainer = tipsContainer;
    this.tipsIcon = tipsIcon;
    this.titleText = titleText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always this layout's
    // root. Attaching through the inflater would instead return parent, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.home_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListviewItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that failed. For
    // example, if txt_from is absent, the first five lookups succeed, id equals R.id.txt_from, and
    // img_right_logo onward is never searched.
    int id;
    missingId: {
      id = R.id.txt_go_make;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.img_vip_logo;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.shadowlayout_Container;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      // sourceIndicator is typed as a plain View, so any view class with the view_line id is
      // accepted.
      View sourceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sourceIndicator == null) {
        break missingId;
      }

      id = R.id.txt_from;
      AppCompatTextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.img_right_logo;
      AppCompatImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.layer_tips;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.img_des_logo;
      AppCompatImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This id comes from the common module's R class rather than the app's, so the row must
      // contain a view carrying that module's tips_text id.
      id = com.elvivan.module.common.R.id.tips_text;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and getRoot returns it with that
      // type.
      return new HomeListviewItemBinding((LinearLayout) rootView, actionText, coverImage, levelIcon, shadowLayout, sourceIndicator, sourceText, tagIcon, tipsContainer, tipsIcon, titleText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
