/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout and hands the
 * resulting root to bind, or calls bind directly on a root that is already inflated. bind looks up
 * fourteen child views by ID. It either returns a binding whose fields are all non-null or throws
 * naming the first ID it could not find. The root itself must be a ConstraintLayout, because bind
 * casts it before constructing the binding.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elvivan.aipaint.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was present when binding ran.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final RecyclerView recyclerTabSmall;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final RecyclerView recyclerViewHoriTab;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final View collapsedHeader;

  @NonNull
  public final View collapsedHeaderBackground;

  /**
   * Only stores views that bind has already found; it does no lookup or checking of its own.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull ViewPager2 bottomViewpager, @NonNull CoordinatorLayout coordinator,
      @NonNull CircleIndicator indicator, @NonNull RecyclerView recyclerTab,
      @NonNull RecyclerView recyclerTabSmall, @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull RecyclerView recyclerViewHoriTab, @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull View topView,
      @NonNull View collapsedHeader, @NonNull View collapsedHeaderBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bottomViewpager = bottomViewpager;
    this.coordinator = coordinator;
    this.indicator = indicator;
    this.recyclerTab = recyclerTab;
    this.recyclerTabSmall = recyclerTabSmall;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewHoriTab = recyclerViewHoriTab;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.collapsedHeader = collapsedHeader;
    this.collapsedHeaderBackground = collapsedHeaderBackground;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to it, while attaching is done separately below. The returned view is therefore
    // always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the block is left early it still holds the ID of
    // the view that was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path after it; a run
    // where every view is found returns from inside it.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches only under the given root, so the order of these lookups
      // decides which missing ID is reported. If both banner and indicator were absent, the
      // message would name banner.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager;
      ViewPager2 bottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewpager == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.recycler_tab_small;
      RecyclerView recyclerTabSmall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabSmall == null) {
        break missingId;
      }

      id = R.id.recyclerView_container;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView_hori_tab;
      RecyclerView recyclerViewHoriTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHoriTab == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This ID and the next one come from the com.elvivan.module.common R class rather than this
      // module's own.
      id = com.elvivan.module.common.R.id.collapsed_header;
      View collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.collapsed_header_background;
      View collapsedHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeaderBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded. A root of
      // another type fails here with a ClassCastException rather than with the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner,
          bottomViewpager, coordinator, indicator, recyclerTab, recyclerTabSmall,
          recyclerViewContainer, recyclerViewHoriTab, slidingTabLayout, titleLayout, topView,
          collapsedHeader, collapsedHeaderBackground);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
