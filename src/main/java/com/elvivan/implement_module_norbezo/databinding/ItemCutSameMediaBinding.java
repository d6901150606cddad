/*
 * Binds one item_cut_same_media row to an ImageView and a TextView under a FrameLayout root.
 * inflate builds the row, adds it to the parent only on request, and passes it to bind. bind looks
 * up image_media and then text_index, and throws with the name of whichever is missing first.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;

/**
 * Typed references to the views of item_cut_same_media that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemCutSameMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageMedia;

  @NonNull
  public final TextView textIndex;

  private ItemCutSameMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageMedia, @NonNull TextView textIndex) {
    this.rootView = rootView;
    this.imageMedia = imageMedia;
    this.textIndex = textIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutSameMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutSameMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams but is not attached here. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_cut_same_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutSameMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_media is checked first, so if both views are missing, the error names image_media.
      id = R.id.image_media;
      ImageView imageMedia = ViewBindings.findChildViewById(rootView, id);
      if (imageMedia == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new ItemCutSameMediaBinding((FrameLayout) rootView, imageMedia, textIndex);
    }
    // Example: a row without text_index reaches this line with id set to R.id.text_index, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
