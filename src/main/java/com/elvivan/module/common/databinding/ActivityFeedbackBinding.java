/*
 * Binds the LinearLayout root to two TextViews and one EditText. inflate creates the tree,
 * attaches it to the parent only on request, and passes it to bind. bind fetches add_screenshot,
 * btn_submit and input_content in that order and calls the private constructor once all three
 * exist; otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for R.layout.activity_feedback. bind stops at the first required view not found below the root.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addScreenshot;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText inputContent;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView addScreenshot, @NonNull TextView btnSubmit, @NonNull EditText inputContent) {
    this.rootView = rootView;
    this.addScreenshot = addScreenshot;
    this.btnSubmit = btnSubmit;
    this.inputContent = inputContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the result the layout root whatever the
    // flag; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_screenshot;
      TextView addScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (addScreenshot == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_content;
      EditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, addScreenshot, btnSubmit, inputContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
