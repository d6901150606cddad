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

/**
 * Binding for R.layout.fragment_home_father with three required views. bind stops at the first one
 * not found below the root.
 */
public final class FragmentHomeFatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final AppCompatImageView vipImage;

  private FragmentHomeFatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bottomViewpager, @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull AppCompatImageView vipImage) {
    this.rootView = rootView;
    this.bottomViewpager = bottomViewpager;
    this.slidingTabLayout = slidingTabLayout;
    this.vipImage = vipImage;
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
    // The parent supplies layout params only, and attaching is done below on request. A null
    // parent with attachToParent true throws.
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
      // bottom_viewpager and sliding_tab_layout are also used by fragment_home. The lookup
      // searches only under rootView, so only this layout's views are found.
      id = R.id.bottom_viewpager;
      ViewPager2 bottomViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewpager == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.vip_image;
      AppCompatImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentHomeFatherBinding((ConstraintLayout) rootView, bottomViewpager,
          slidingTabLayout, vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
