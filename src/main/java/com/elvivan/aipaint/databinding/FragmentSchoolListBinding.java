/*
 * Binds the fragment_school_list layout: a SmartRefreshLayout root with one RecyclerView found
 * under recyclerSchool. inflate creates the tree and bind resolves the list, building the binding
 * only when it is present.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_school_list. bind stops at the first required view not found below the root.
 */
public final class FragmentSchoolListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Looked up under R.id.recyclerSchool rather than the recyclerView id used by the other list
   * bindings.
   */
  @NonNull
  public final RecyclerView recyclerSchool;

  private FragmentSchoolListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerSchool) {
    this.rootView = rootView;
    this.recyclerSchool = recyclerSchool;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams. Passing true for attachToParent requires parent to be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup. A missing view yields an exception naming recyclerSchool.
      id = R.id.recyclerSchool;
      RecyclerView recyclerSchool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchool == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout for this cast.
      return new FragmentSchoolListBinding((SmartRefreshLayout) rootView, recyclerSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
