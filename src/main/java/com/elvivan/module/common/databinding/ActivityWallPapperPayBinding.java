/*
 * Binds the wallpaper image, the close image and the btnOpenVip text of activity_wall_papper_pay
 * under a ConstraintLayout root. inflate builds the tree and defers to bind. bind checks the three
 * children in order and constructs the binding only once all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of activity_wall_papper_pay that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityWallPapperPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageWallpaper;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView btnOpenVip;

  private ActivityWallPapperPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageWallpaper, @NonNull ImageView imageClose, @NonNull TextView btnOpenVip) {
    this.rootView = rootView;
    this.imageWallpaper = imageWallpaper;
    this.imageClose = imageClose;
    this.btnOpenVip = btnOpenVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPapperPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPapperPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the view is not added twice. The addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wall_papper_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPapperPayBinding bind(@NonNull View rootView) {
    int id;
    // On the break path id still holds the id whose lookup returned null, and getResourceName
    // turns it into the package:id/entry name used in the message.
    missingId: {
      id = R.id.image_wallpaper;
      ImageView imageWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imageWallpaper == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWallPapperPayBinding((ConstraintLayout) rootView, imageWallpaper, imageClose, btnOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
