/*
 * Turns the activity_making_header_image layout into a holder of its header image, image list and
 * unlock text. Both inflate overloads end in bind, which finds the three views in a fixed order
 * and either builds the holder or throws naming the first id it could not find.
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
 * Typed references to the views of activity_making_header_image that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityMakingHeaderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView txtUnlock;

  private ActivityMakingHeaderImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHeader, @NonNull RecyclerView recyclerImages, @NonNull TextView txtUnlock) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.recyclerImages = recyclerImages;
    this.txtUnlock = txtUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakingHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the tree comes back detached, and the inflater has no parent to build layout
    // params for the top view from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakingHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_making_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakingHeaderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_header;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.txt_unlock;
      TextView txtUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlock == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; another root type fails here
      // with ClassCastException.
      return new ActivityMakingHeaderImageBinding((LinearLayout) rootView, imageHeader, recyclerImages, txtUnlock);
    }
    // Reached only through a break, so id still holds the id just tried: if recycler_images is
    // absent, the message names it and txt_unlock is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
