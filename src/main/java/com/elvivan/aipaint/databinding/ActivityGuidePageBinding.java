/*
 * Gives typed access to the activity_guide_page view tree: a ConstraintLayout root plus an
 * indicator list, two text views and a ViewPager. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up the four children by ID in field order and calls the private
 * constructor only when every lookup succeeds, so a returned binding never holds an empty field.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvivan.aipaint.R;

/**
 * Binding for R.layout.activity_guide_page. bind stops at the first required view not found below the root.
 */
public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.indicator_view, so the field name does not match the layout ID.
   */
  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuide;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView indicator, @NonNull AppCompatTextView nextStep, @NonNull AppCompatTextView skipGuide, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nextStep = nextStep;
    this.skipGuide = skipGuide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only shapes the root's layout params;
   * the root is then added by hand. With attachToParent true the parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so a break leaves id holding the one that failed
    // and the code after the block can report it.
    int id;
    missingId: {
      id = R.id.indicator_view;
      RecyclerView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      AppCompatTextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, indicator, nextStep, skipGuide, viewPager);
    }
    // Example: indicator_view and next_step are found but skip_guide is not, so id still equals
    // R.id.skip_guide and the message ends with the resource name for id/skip_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
