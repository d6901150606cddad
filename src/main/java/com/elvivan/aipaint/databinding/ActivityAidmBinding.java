package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

  @NonNull
  public final AppCompatTextView dianshu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMake;

  private ActivityAidmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dianshu, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startMake) {
    this.rootView = rootView;
    this.dianshu = dianshu;
    this.recyclerView = recyclerView;
    this.startMake = startMake;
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
    View root = inflater.inflate(com.elvivan.module.common.R.layout.activity_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmBinding bind(@NonNull View rootView) {
    int id;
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

      return new ActivityAidmBinding((LinearLayout) rootView, dianshu, recyclerView, startMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
