/*
 * Holds typed references to nine views of fragment_cueword under a LinearLayout root: two
 * RecyclerViews, a NestedScrollView, two TagFlowLayouts, an empty-state TextView with its
 * LinearLayout, and two text buttons. inflate builds the tree and calls bind, which resolves the
 * nine ids in field order. A binding is returned only when all nine are found, so every public
 * field is non-null once an instance exists.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed references to the views of fragment_cueword that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class FragmentCuewordBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TagFlowLayout flowSelectedTips;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnMore;

  /**
   * Private, so bind is the only place a binding is created, and it passes in only views it has
   * already checked for null.
   */
  private FragmentCuewordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvTips, @NonNull NestedScrollView scrollView, @NonNull TagFlowLayout tagFlowLayout, @NonNull TagFlowLayout flowSelectedTips, @NonNull TextView emptyView, @NonNull LinearLayout layoutEmpty, @NonNull TextView btnClear, @NonNull TextView btnMore) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvTips = rvTips;
    this.scrollView = scrollView;
    this.tagFlowLayout = tagFlowLayout;
    this.flowSelectedTips = flowSelectedTips;
    this.emptyView = emptyView;
    this.layoutEmpty = layoutEmpty;
    this.btnClear = btnClear;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, because the parent only supplies
    // layout params. addView below attaches it, and throws NullPointerException if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_cueword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuewordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search so that a break carries
    // the failing id out of the labeled block.
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the message names the
      // earliest in this list; for example, scroll_view is reported before empty_view.
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.flow_selected_tips;
      TagFlowLayout flowSelectedTips = ViewBindings.findChildViewById(rootView, id);
      if (flowSelectedTips == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentCuewordBinding((LinearLayout) rootView, rvCategory, rvTips, scrollView, tagFlowLayout, flowSelectedTips, emptyView, layoutEmpty, btnClear, btnMore);
    }
    // getResourceName yields the full package:id/entry form. For example, if only btn_more is
    // missing, the message ends with btn_more's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
