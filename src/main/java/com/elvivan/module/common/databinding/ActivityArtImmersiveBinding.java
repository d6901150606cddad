/*
 * Wraps a FrameLayout root together with a ViewPager2, an inner FrameLayout and a Lottie animation
 * view. inflate builds the view tree without attaching it, adds it to the parent only on request,
 * and delegates to bind. bind looks up view_pager, guide_layout and guide_animation among the
 * root's descendants in that order and throws NullPointerException naming the first one absent, so
 * every public field is non-null on a returned binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_art_immersive that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityArtImmersiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final LottieAnimationView guideAnimation;

  private ActivityArtImmersiveBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull FrameLayout guideLayout, @NonNull LottieAnimationView guideAnimation) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.guideLayout = guideLayout;
    this.guideAnimation = guideAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_art_immersive, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtImmersiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order also decides which id is reported when several are missing: with
      // view_pager present and both guide views absent, the message names guide_layout.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_animation;
      LottieAnimationView guideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guideAnimation == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityArtImmersiveBinding((FrameLayout) rootView, viewPager, guideLayout, guideAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
