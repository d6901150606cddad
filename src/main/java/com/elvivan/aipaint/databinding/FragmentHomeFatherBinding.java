/*
 * Binds the fragment_home_father layout's ConstraintLayout root and four child views into typed
 * fields. An instance is created through inflate, or directly through bind on a root that is
 * already inflated. bind looks the views up in a fixed order and throws on the first ID it cannot
 * find, so a returned binding never has a missing view.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentHomeFatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * viewPager is found under R.id.bottom_viewpager and tabLayout under R.id.sliding_tab_layout.
   * The field names do not match their IDs, so search by ID when changing the layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final SlidingTabExLayout tabLayout;

  /**
   * Resolved with an ID from the com.elvivan.module.common R class.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView vipImage;

  /**
   * The parameter order differs from the field declaration order, with vipImage before
   * statusBarView, and bind passes its arguments in this parameter order.
   */
  private FragmentHomeFatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager, @NonNull SlidingTabExLayout tabLayout,
      @NonNull AppCompatImageView vipImage, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.vipImage = vipImage;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first, so the error path can name the view that was missing.
      id = R.id.bottom_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = com.elvivan.module.common.R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragmentHomeFatherBinding((ConstraintLayout) rootView, viewPager,
          tabLayout, vipImage, statusBarView);
    }
    // Reached only by breaking out of the block above. The message names the first missing ID in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
