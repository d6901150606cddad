/*
 * Holds typed references to the five required views of an xpopup_image_reference tree: two
 * ImageViews, a SeekBar and two TextViews. Both inflate overloads inflate
 * R.layout.xpopup_image_reference and hand the root to bind. bind resolves imageReference,
 * imageDelete, seekbarSimilarity, txtSimilarity and txtConfirm in that order. The binding is built
 * only when all five are present. Otherwise a NullPointerException names the first missing ID.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of xpopup_image_reference that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class XpopupImageReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageReference;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final SeekBar seekbarSimilarity;

  @NonNull
  public final TextView txtSimilarity;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Reached only from bind after every lookup succeeded, so none of the final fields can be null.
   */
  private XpopupImageReferenceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageReference, @NonNull ImageView imageDelete, @NonNull SeekBar seekbarSimilarity, @NonNull TextView txtSimilarity, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.imageReference = imageReference;
    this.imageDelete = imageDelete;
    this.seekbarSimilarity = seekbarSimilarity;
    this.txtSimilarity = txtSimilarity;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImageReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImageReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done explicitly below and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.xpopup_image_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImageReferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the code after the block can report the failing
    // one. For example, if seekbar_similarity is absent, both image lookups succeed, the third
    // returns null, and the message names seekbar_similarity while txt_similarity and txt_confirm
    // are never checked.
    missingId: {
      id = R.id.image_reference;
      ImageView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.seekbar_similarity;
      SeekBar seekbarSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSimilarity == null) {
        break missingId;
      }

      id = R.id.txt_similarity;
      TextView txtSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (txtSimilarity == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // All five views exist here. A root that is not a LinearLayout still fails this cast with
      // ClassCastException.
      return new XpopupImageReferenceBinding((LinearLayout) rootView, imageReference, imageDelete, seekbarSimilarity, txtSimilarity, txtConfirm);
    }
    // id is the ID of the lookup that returned null, and its resource name forms the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
