/*
 * Binds the fragment_school layout: a LinearLayout root holding an AppBarLayout, a Banner, a
 * SlidingTabExLayout and a ViewPager2. inflate builds the tree and passes it to bind. bind checks
 * the four ids in order, gives them to the private constructor only if all are found, and
 * otherwise throws, naming the first missing id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for R.layout.fragment_school. bind stops at the first required view not found below the root.
 */
public final class FragmentSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material AppBarLayout looked up under R.id.app_bar_layout. It must be a descendant of the
   * root, since the lookup does not match the root itself.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  /**
   * Looked up under R.id.sliding_school, not the sliding_tab_layout id that
   * FragmentQuadraticBinding uses.
   */
  @NonNull
  public final SlidingTabExLayout slidingSchool;

  /**
   * Looked up under R.id.viewpager_school.
   */
  @NonNull
  public final ViewPager2 viewpagerSchool;

  private FragmentSchoolBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull SlidingTabExLayout slidingSchool, @NonNull ViewPager2 viewpagerSchool) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.slidingSchool = slidingSchool;
    this.viewpagerSchool = viewpagerSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only. A true attachToParent requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run app_bar_layout, banner, sliding_school, viewpager_school. For example, a
      // layout lacking both banner and viewpager_school reports only banner, because the first
      // break ends the search.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.sliding_school;
      SlidingTabExLayout slidingSchool = ViewBindings.findChildViewById(rootView, id);
      if (slidingSchool == null) {
        break missingId;
      }

      id = R.id.viewpager_school;
      ViewPager2 viewpagerSchool = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSchool == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element throws a ClassCastException
      // here.
      return new FragmentSchoolBinding((LinearLayout) rootView, appBarLayout, banner, slidingSchool, viewpagerSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
