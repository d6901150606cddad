/*
 * Holds typed references to the item_start_create layout's root LinearLayout and two of its child
 * views, built either by inflating the layout or by looking them up in an existing view tree. Both
 * inflate overloads end in bind, which searches the root for start_create and then txt_go_make,
 * and casts the root to LinearLayout.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.item_start_create. bind stops at the first required view not found below the root.
 */
public final class ItemStartCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startCreateView;

  @NonNull
  public final AppCompatTextView tvStartCreate;

  private ItemStartCreateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout startCreateView, @NonNull AppCompatTextView tvStartCreate) {
    this.rootView = rootView;
    this.startCreateView = startCreateView;
    this.tvStartCreate = tvStartCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the returned root is
    // always the layout's own root; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_start_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartCreateBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing, and the
    // labelled block lets each failed lookup jump to the shared throw.
    int id;
    missingId: {
      id = R.id.start_create;
      LinearLayout startCreateView = ViewBindings.findChildViewById(rootView, id);
      if (startCreateView == null) {
        break missingId;
      }

      id = R.id.txt_go_make;
      AppCompatTextView tvStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCreate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ItemStartCreateBinding((LinearLayout) rootView, startCreateView, tvStartCreate);
    }
    // The message uses the missing view's full resource name, so a tree lacking txt_go_make
    // reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
