/*
 * Wraps item_aidm_parm_layout: a FrameLayout root with two TextViews, found under tv_parm and
 * tv_tag. Both inflate overloads pass the new root to bind. bind checks tv_parm first and then
 * tv_tag, building an instance only when both are found and otherwise throwing, naming the first
 * one missing.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_aidm_parm_layout that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemAidmParmLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvParm;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after both lookups succeed, so neither TextView field is null.
   */
  private ItemAidmParmLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvParm, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvParm = tvParm;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmParmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmParmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the optional addView below does the attaching,
    // so bind always gets the FrameLayout root.
    View root = inflater.inflate(R.layout.item_aidm_parm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmParmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id stays at the failed lookup's value when control breaks out, so the exception names the
    // right view.
    missingId: {
      id = R.id.tv_parm;
      TextView tvParm = ViewBindings.findChildViewById(rootView, id);
      if (tvParm == null) {
        break missingId;
      }

      // This is reached only if tv_parm was found. If both are missing, the message names tv_parm.
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemAidmParmLayoutBinding((FrameLayout) rootView, tvParm, tvTag);
    }
    // getResourceName gives the full resource name so the exception reads as an entry name and not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
