/*
 * Keeps typed references to the ViewPager2, the hint FrameLayout and the Lottie view inside the
 * FrameLayout root. Either inflate overload inflates the resource detached, attaches it to the
 * parent only when asked, and returns bind's result. bind resolves view_pager, hint_view and
 * lottie_view in that order and throws NullPointerException naming the first id it cannot find
 * among the root's descendants.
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
 * Typed references to the views of activity_imagetoimage_immersive that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityImagetoimageImmersiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FrameLayout hintView;

  @NonNull
  public final LottieAnimationView lottieView;

  private ActivityImagetoimageImmersiveBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull FrameLayout hintView, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.hintView = hintView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagetoimage_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets each null lookup jump to the shared error path with id still set to the
    // view that failed; if hint_view and lottie_view are both absent, the message names hint_view.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.hint_view;
      FrameLayout hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ActivityImagetoimageImmersiveBinding((FrameLayout) rootView, viewPager, hintView, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
