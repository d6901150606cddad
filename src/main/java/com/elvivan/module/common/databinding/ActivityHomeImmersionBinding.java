/*
 * Exposes the ViewPager2 and the back ImageView placed under the FrameLayout root. inflate
 * produces the tree and passes the root to bind. bind finds view_pager and then image_back among
 * the root's descendants and builds the binding only when both exist, so a caller never sees a
 * binding with a missing field; a failed lookup becomes a NullPointerException carrying the
 * resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_home_immersion that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityHomeImmersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView imageBack;

  private ActivityHomeImmersionBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ImageView imageBack) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imageBack = imageBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeImmersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeImmersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call so the returned view is the layout root; with a
    // non-null parent, its layout params still come from that parent.
    View root = inflater.inflate(R.layout.activity_home_immersion, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeImmersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      return new ActivityHomeImmersionBinding((FrameLayout) rootView, viewPager, imageBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
