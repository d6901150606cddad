/*
 * Turns the activity_quadratic_making layout into a holder of an ImageView, a progress TextView
 * and a RecyclerView. inflate creates the tree and bind resolves image_origin, txt_progress and
 * recycler_recommend in that order, returning a holder only when all three exist under a
 * LinearLayout root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_quadratic_making that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityQuadraticMakingBinding implements ViewBinding {
  /**
   * Private and fixed at construction; getRoot is the only way out, returning it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOrigin;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final RecyclerView recyclerRecommend;

  private ActivityQuadraticMakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOrigin, @NonNull TextView txtProgress, @NonNull RecyclerView recyclerRecommend) {
    this.rootView = rootView;
    this.imageOrigin = imageOrigin;
    this.txtProgress = txtProgress;
    this.recyclerRecommend = recyclerRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuadraticMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuadraticMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quadratic_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuadraticMakingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_origin;
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      ImageView imageOrigin = ViewBindings.findChildViewById(rootView, id);
      if (imageOrigin == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Example: with image_origin and txt_progress present but recycler_recommend absent, two
      // lookups succeed and the exception names recycler_recommend.
      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      return new ActivityQuadraticMakingBinding((LinearLayout) rootView, imageOrigin, txtProgress, recyclerRecommend);
    }
    // Only the break path gets here, so every thrown message names exactly one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
