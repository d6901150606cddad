/*
 * Gives typed access to the activity_main view tree: a ConstraintLayout root with a fragment
 * container, several text and image views, and a background view. inflate creates the tree and
 * bind resolves nine child IDs in field order. The binding is built only when all nine are
 * present. Most IDs come from this package's R, but one comes from the common module's R class.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.activity_main. bind stops at the first required view not found below the root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aihuahua;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatTextView galleryPage;

  @NonNull
  public final AppCompatTextView mainPage;

  @NonNull
  public final AppCompatTextView minePage;

  @NonNull
  public final AppCompatImageView qipao;

  /**
   * Declared as plain View, so any view class placed under R.id.tab_bg binds without a cast
   * failure.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final AppCompatTextView touxiang;

  /**
   * Typed as AppCompatImageView, so the view under R.id.txt_main_add must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView txtMainAdd;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView aihuahua, @NonNull FrameLayout fragmentContainer, @NonNull AppCompatTextView galleryPage, @NonNull AppCompatTextView mainPage, @NonNull AppCompatTextView minePage, @NonNull AppCompatImageView qipao, @NonNull View tabBg, @NonNull AppCompatTextView touxiang, @NonNull AppCompatImageView txtMainAdd) {
    this.rootView = rootView;
    this.aihuahua = aihuahua;
    this.fragmentContainer = fragmentContainer;
    this.galleryPage = galleryPage;
    this.mainPage = mainPage;
    this.minePage = minePage;
    this.qipao = qipao;
    this.tabBg = tabBg;
    this.touxiang = touxiang;
    this.txtMainAdd = txtMainAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; the root is added to parent only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several views are missing, only the earliest in this
    // sequence is reported.
    int id;
    missingId: {
      id = R.id.aihuahua;
      AppCompatTextView aihuahua = ViewBindings.findChildViewById(rootView, id);
      if (aihuahua == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Uses the ID constant from the common module's R class, so the view under that ID must sit
      // in this layout's tree for bind to succeed.
      id = com.elvivan.module.common.R.id.gallery_page;
      AppCompatTextView galleryPage = ViewBindings.findChildViewById(rootView, id);
      if (galleryPage == null) {
        break missingId;
      }

      id = R.id.main_page;
      AppCompatTextView mainPage = ViewBindings.findChildViewById(rootView, id);
      if (mainPage == null) {
        break missingId;
      }

      id = R.id.mine_page;
      AppCompatTextView minePage = ViewBindings.findChildViewById(rootView, id);
      if (minePage == null) {
        break missingId;
      }

      id = R.id.qipao;
      AppCompatImageView qipao = ViewBindings.findChildViewById(rootView, id);
      if (qipao == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      View tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.touxiang;
      AppCompatTextView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.txt_main_add;
      AppCompatImageView txtMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtMainAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, aihuahua, fragmentContainer, galleryPage, mainPage, minePage, qipao, tabBg, touxiang, txtMainAdd);
    }
    // Example: if every lookup up to mine_page succeeds and qipao is absent, id equals R.id.qipao
    // and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
