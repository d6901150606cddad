/*
 * Wraps fragment_sameperson: a LinearLayout root and seven required child views, found by id.
 * These are two RecyclerViews, a ViewPager2, a plain View, a NestedScrollView with an inner
 * LinearLayout, and a TextView. inflate creates the tree and bind checks it. bind looks up the ids
 * in declaration order and stops at the first one missing, so only a complete tree produces an
 * instance.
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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of fragment_sameperson that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class FragmentSamepersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSamePerson;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Declared as plain View, so any widget carrying mask_view satisfies the lookup; no cast to a
   * narrower type happens.
   */
  @NonNull
  public final View maskView;

  /**
   * morePanel and morePanelContent are separate fields. Both are found from the root, so bind
   * never checks that the content is nested inside the panel.
   */
  @NonNull
  public final NestedScrollView morePanel;

  @NonNull
  public final LinearLayout morePanelContent;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvSelect;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field is ever null.
   */
  private FragmentSamepersonBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSamePerson, @NonNull ViewPager2 viewPager, @NonNull View maskView, @NonNull NestedScrollView morePanel, @NonNull LinearLayout morePanelContent, @NonNull RecyclerView rvMore, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.rvSamePerson = rvSamePerson;
    this.viewPager = viewPager;
    this.maskView = maskView;
    this.morePanel = morePanel;
    this.morePanelContent = morePanelContent;
    this.rvMore = rvMore;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamepersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamepersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView below does any attaching, so bind
    // always sees this layout's own root.
    View root = inflater.inflate(R.layout.fragment_sameperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamepersonBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's value, so the error names that view and
    // not a later one.
    int id;
    missingId: {
      // Lookups run in field order. If rv_same_person and tv_select are both missing, the
      // exception names rv_same_person, because the search stops at the first failure.
      id = R.id.rv_same_person;
      RecyclerView rvSamePerson = ViewBindings.findChildViewById(rootView, id);
      if (rvSamePerson == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // Because the variable is typed View, this only fails when no view with mask_view exists
      // below the root.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.more_panel;
      NestedScrollView morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.more_panel_content;
      LinearLayout morePanelContent = ViewBindings.findChildViewById(rootView, id);
      if (morePanelContent == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root fails here even when all
      // seven children were found.
      return new FragmentSamepersonBinding((LinearLayout) rootView, rvSamePerson, viewPager, maskView, morePanel, morePanelContent, rvMore, tvSelect);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the entry
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
