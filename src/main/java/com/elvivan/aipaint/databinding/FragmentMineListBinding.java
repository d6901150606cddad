/*
 * Binds the fragment_mine_list layout, whose root is a SmartRefreshLayout holding one
 * RecyclerView. The root is exposed through getRoot and through two public aliases. inflate builds
 * the tree and bind resolves the single child by id before the constructor runs.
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
 * Binding for R.layout.fragment_mine_list. bind stops at the first required view not found below the root.
 */
public final class FragmentMineListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Looked up under R.id.recyclerView, an id that FragmentQuadraticListBinding also uses in its
   * own layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root refresh layout, under the names the list fragments use.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The root refresh layout, under the names the list fragments use.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMineListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    // Both alias fields get the very same object as rootView, so a listener or setting applied
    // through smartRefreshLayout, refreshLayout or getRoot acts on one view.
    this.smartRefreshLayout = rootView;
    this.refreshLayout = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams. When attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child. If it is missing, the exception names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to SmartRefreshLayout means the layout's top element must be that class.
      // Otherwise a ClassCastException is thrown.
      return new FragmentMineListBinding((SmartRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
