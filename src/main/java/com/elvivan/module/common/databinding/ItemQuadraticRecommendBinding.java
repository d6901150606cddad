/*
 * Wraps item_quadratic_recommend, a FrameLayout root with one ImageView, and turns a missing
 * image_recommend into a NullPointerException naming that id.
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
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_quadratic_recommend that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemQuadraticRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRecommend;

  private ItemQuadraticRecommendBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageRecommend) {
    this.rootView = rootView;
    this.imageRecommend = imageRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuadraticRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuadraticRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item rather than the parent, so bind searches the right view.
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quadratic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuadraticRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_recommend;
      // findChildViewById searches the views below rootView, not rootView itself, so
      // image_recommend must be on a descendant.
      ImageView imageRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageRecommend == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ItemQuadraticRecommendBinding((FrameLayout) rootView, imageRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
