/*
 * Binds one item_template_list row to a cover ImageView and a summary TextView under a
 * LinearLayout root. inflate creates the row, attaches it to the parent only when asked, and
 * passes it to bind. bind finds image_cover and then text_summary, returning the holder or
 * throwing with the first missing id.
 */
package com.elvivan.implement_module_norbezo.databinding;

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
import com.elvivan.implement_module_norbezo.R;

/**
 * Typed references to the views of item_template_list that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView textSummary;

  private ItemTemplateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCover, @NonNull TextView textSummary) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.textSummary = textSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is returned with the parent's
    // LayoutParams. addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id the error reports when both views are absent:
      // image_cover comes first.
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw ClassCastException.
      return new ItemTemplateListBinding((LinearLayout) rootView, imageCover, textSummary);
    }
    // id is the last id assigned before the break, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
