/*
 * Wraps item_make_art_huafu, whose LinearLayout root holds the one TextView this binding exposes.
 * Both inflate overloads go through bind, which throws rather than return a binding without that
 * view.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed references to the views of item_make_art_huafu that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ItemMakeArtHuafuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHuafu;

  private ItemMakeArtHuafuBinding(@NonNull LinearLayout rootView, @NonNull TextView textHuafu) {
    this.rootView = rootView;
    this.textHuafu = textHuafu;
  }

  /**
   * Returns the LinearLayout root stored by bind, which is the same view that was passed in or
   * inflated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeArtHuafuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeArtHuafuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item itself, which is what bind must receive.
    // addView then attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_make_art_huafu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeArtHuafuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id that can reach the error path is R.id.text_huafu.
      id = R.id.text_huafu;
      TextView textHuafu = ViewBindings.findChildViewById(rootView, id);
      if (textHuafu == null) {
        break missingId;
      }

      return new ItemMakeArtHuafuBinding((LinearLayout) rootView, textHuafu);
    }
    // The message carries the resource name of text_huafu rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
