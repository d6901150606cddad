/*
 * Wraps the fragment_mid_jour view tree: it finds eight child views by id and keeps them in final
 * public fields next to the root LinearLayout. Both inflate overloads end in bind, so every
 * instance passes the same checks. Each id is looked up once, in declaration order, and the first
 * one that is absent stops construction with an exception naming that resource. After that,
 * callers read the fields directly and use getRoot as the view to display.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of fragment_mid_jour that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class FragmentMidJourBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from R.id.edit_prompt. It is non-null for the life of the binding, like every field
   * below, because bind builds no instance while any lookup fails.
   */
  @NonNull
  public final EditText editPrompt;

  @NonNull
  public final TextView textRandom;

  @NonNull
  public final ImageView imageReference;

  @NonNull
  public final TextView textReference;

  @NonNull
  public final RecyclerView recyclerShape;

  @NonNull
  public final TabLayout tabStyle;

  @NonNull
  public final ViewPager2 viewPagerStyle;

  @NonNull
  public final TextView textMake;

  /**
   * Private, so only bind can create an instance, and only after all lookups succeed. It just
   * stores the references and does no checking of its own.
   */
  private FragmentMidJourBinding(@NonNull LinearLayout rootView, @NonNull EditText editPrompt, @NonNull TextView textRandom, @NonNull ImageView imageReference, @NonNull TextView textReference, @NonNull RecyclerView recyclerShape, @NonNull TabLayout tabStyle, @NonNull ViewPager2 viewPagerStyle, @NonNull TextView textMake) {
    this.rootView = rootView;
    this.editPrompt = editPrompt;
    this.textRandom = textRandom;
    this.imageReference = imageReference;
    this.textReference = textReference;
    this.recyclerShape = recyclerShape;
    this.tabStyle = tabStyle;
    this.viewPagerStyle = viewPagerStyle;
    this.textMake = textMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMidJourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMidJourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With a non-null parent, the inflater still
    // builds the root's layout parameters from it, and the addView below does the attaching. The
    // view passed to bind is therefore always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_mid_jour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMidJourBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. When a lookup fails, the break leaves it set to that id,
    // which is how the message below names the right view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Getting through all the lookups returns from inside the block.
    missingId: {
      id = R.id.edit_prompt;
      // findChildViewById searches the views below the root, not the root itself. An edit_prompt
      // EditText inside a nested layout is still found.
      EditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.text_random;
      TextView textRandom = ViewBindings.findChildViewById(rootView, id);
      if (textRandom == null) {
        break missingId;
      }

      id = R.id.image_reference;
      ImageView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      id = R.id.text_reference;
      TextView textReference = ViewBindings.findChildViewById(rootView, id);
      if (textReference == null) {
        break missingId;
      }

      id = R.id.recycler_shape;
      RecyclerView recyclerShape = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShape == null) {
        break missingId;
      }

      id = R.id.tab_style;
      TabLayout tabStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabStyle == null) {
        break missingId;
      }

      id = R.id.view_pager_style;
      ViewPager2 viewPagerStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStyle == null) {
        break missingId;
      }

      id = R.id.text_make;
      TextView textMake = ViewBindings.findChildViewById(rootView, id);
      if (textMake == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even when all eight children were found.
      return new FragmentMidJourBinding((LinearLayout) rootView, editPrompt, textRandom, imageReference, textReference, recyclerShape, tabStyle, viewPagerStyle, textMake);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // text_make is reported by that entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
