/*
 * Gives typed access to the activity_subscribe_manager view tree: a NestedScrollView root with a
 * text view and a refund button. inflate creates the tree and bind resolves both children before
 * constructing the binding.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.activity_subscribe_manager. bind stops at the first required view not found below the root.
 */
public final class ActivitySubscribeManagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView richTextView;

  /**
   * Typed as plain TextView, not the AppCompat variant, so any TextView subclass under this ID
   * binds.
   */
  @NonNull
  public final TextView btnRefund;

  private ActivitySubscribeManagerBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView richTextView, @NonNull TextView btnRefund) {
    this.rootView = rootView;
    this.richTextView = richTextView;
    this.btnRefund = btnRefund;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only on request; attachToParent true
   * with a null parent throws at addView.
   */
  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rich_text_view is checked first, so if both views are missing only this ID is reported.
      id = R.id.rich_text_view;
      AppCompatTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      // This ID comes from the common module's R class, while rich_text_view comes from this
      // package's R.
      id = com.elvivan.module.common.R.id.btn_refund;
      TextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivitySubscribeManagerBinding((NestedScrollView) rootView, richTextView, btnRefund);
    }
    // Example: with rich_text_view present and btn_refund absent, id is that module's btn_refund
    // value, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
