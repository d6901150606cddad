/*
 * Wraps item_make_art_style: a LinearLayout root with an ImageView and a TextView below it. bind
 * checks the image first and then the name, so a root missing both reports image_style.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_make_art_style that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemMakeArtStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageStyle;

  @NonNull
  public final TextView textStyleName;

  private ItemMakeArtStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStyle, @NonNull TextView textStyleName) {
    this.rootView = rootView;
    this.imageStyle = imageStyle;
    this.textStyleName = textStyleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeArtStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeArtStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value the item root, which bind searches. The
    // parent, if any, only lends layout params until addView.
    View root = inflater.inflate(R.layout.item_make_art_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeArtStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so an id set on the root itself would not be
      // found here.
      id = R.id.image_style;
      ImageView imageStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageStyle == null) {
        break missingId;
      }

      id = R.id.text_style_name;
      TextView textStyleName = ViewBindings.findChildViewById(rootView, id);
      if (textStyleName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new ItemMakeArtStyleBinding((LinearLayout) rootView, imageStyle, textStyleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
