/*
 * Binds the fragment_quadratic layout: a LinearLayout root holding a Banner, a SlidingTabExLayout
 * and a ViewPager2. inflate produces the tree and bind resolves the three children by id, in that
 * order. The binding is built only if all three are found, and otherwise bind throws, naming the
 * first id it could not find.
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
import com.youth.banner.Banner;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for R.layout.fragment_quadratic. bind stops at the first required view not found below the root.
 */
public final class FragmentQuadraticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Banner from the com.youth.banner library, looked up under R.id.banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * Looked up under R.id.sliding_tab_layout.
   */
  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  /**
   * Looked up under R.id.view_pager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentQuadraticBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull SlidingTabExLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for LayoutParams. Attaching is the addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quadratic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuadraticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message. With banner present but sliding_tab_layout absent, id is
      // R.id.sliding_tab_layout at the break, and view_pager2 is never checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentQuadraticBinding((LinearLayout) rootView, banner, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
