/*
 * Resolves six views of fragment_immimage beneath a ConstraintLayout root: the art image, four
 * TextViews (tips, copy, unlock, poster) and a poster image. inflate creates the hierarchy and
 * delegates to bind. bind walks the ids in the order the fields are declared and builds the
 * binding only if each one is found; otherwise it throws for the first that is missing.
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
 * Typed references to the views of fragment_immimage that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class FragmentImmimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArt;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textUnlock;

  @NonNull
  public final TextView textPoster;

  @NonNull
  public final ImageView imagePoster;

  private FragmentImmimageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageArt, @NonNull TextView textTips, @NonNull TextView textCopy, @NonNull TextView textUnlock, @NonNull TextView textPoster, @NonNull ImageView imagePoster) {
    this.rootView = rootView;
    this.imageArt = imageArt;
    this.textTips = textTips;
    this.textCopy = textCopy;
    this.textUnlock = textUnlock;
    this.textPoster = textPoster;
    this.imagePoster = imagePoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. Attachment happens only through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_immimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmimageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to that lookup. For example,
    // if text_copy is missing, then image_art and text_tips were already found and the message
    // names text_copy.
    missingId: {
      id = R.id.image_art;
      ImageView imageArt = ViewBindings.findChildViewById(rootView, id);
      if (imageArt == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_copy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.text_unlock;
      TextView textUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textUnlock == null) {
        break missingId;
      }

      id = R.id.text_poster;
      TextView textPoster = ViewBindings.findChildViewById(rootView, id);
      if (textPoster == null) {
        break missingId;
      }

      id = R.id.image_poster;
      // image_poster is searched last, so if both text_poster and image_poster are missing,
      // text_poster is the one reported.
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentImmimageBinding((ConstraintLayout) rootView, imageArt, textTips, textCopy, textUnlock, textPoster, imagePoster);
    }
    // Reached only through a break. The message shows the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
