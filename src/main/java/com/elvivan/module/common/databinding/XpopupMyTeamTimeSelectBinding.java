/*
 * Binds the five TextViews of an xpopup_my_team_time_select tree to typed fields under a
 * LinearLayout root: allSelect, nealy30DaysSelect, nealy7DaysSelect, todaySelect and
 * yesterdaySelect. Both inflate overloads create the tree from R.layout.xpopup_my_team_time_select
 * and end in bind. bind is the only caller of the private constructor. It builds a binding only
 * when all five views are found, so holders of an instance can use every field without null
 * checks.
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
 * Binding for R.layout.xpopup_my_team_time_select. bind stops at the first required view not found below the root.
 */
public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView nealy30DaysSelect;

  @NonNull
  public final TextView nealy7DaysSelect;

  @NonNull
  public final TextView todaySelect;

  @NonNull
  public final TextView yesterdaySelect;

  /**
   * Called only by bind after each of the five lookups returned a view. The fields are final and
   * set once.
   */
  private XpopupMyTeamTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView allSelect, @NonNull TextView nealy30DaysSelect, @NonNull TextView nealy7DaysSelect, @NonNull TextView todaySelect, @NonNull TextView yesterdaySelect) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.nealy30DaysSelect = nealy30DaysSelect;
    this.nealy7DaysSelect = nealy7DaysSelect;
    this.todaySelect = todaySelect;
    this.yesterdaySelect = yesterdaySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the layout params. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is all_select, nealy_30_days_select, nealy_7_days_select, today_select,
    // yesterday_select. If both today_select and yesterday_select were missing, the exception
    // would name today_select, because the block exits at the first null.
    missingId: {
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.nealy_30_days_select;
      TextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy30DaysSelect == null) {
        break missingId;
      }

      id = R.id.nealy_7_days_select;
      TextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy7DaysSelect == null) {
        break missingId;
      }

      id = R.id.today_select;
      TextView todaySelect = ViewBindings.findChildViewById(rootView, id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.yesterday_select;
      TextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Otherwise ClassCastException is thrown even
      // with all five TextViews present.
      return new XpopupMyTeamTimeSelectBinding((LinearLayout) rootView, allSelect, nealy30DaysSelect, nealy7DaysSelect, todaySelect, yesterdaySelect);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
