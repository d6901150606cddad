/*
 * Turns the activity_partner_center layout into a holder of eight TextViews. inflate creates the
 * tree and passes it to bind, which fetches the views in field order and stops at the first one
 * missing, so the holder is only built when all eight exist.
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
 * Typed references to the views of activity_partner_center that its screen uses. Instances come only from
 * inflate or bind.
 */
public final class ActivityPartnerCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the inflated layout's top view itself, not
   * one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWithdrawIncome;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView btnBindWx;

  @NonNull
  public final TextView btnMyTeam;

  @NonNull
  public final TextView btnInvite;

  /**
   * Private, so every instance comes out of bind with all nine references already non-null.
   */
  private ActivityPartnerCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname, @NonNull TextView tvTotalIncome, @NonNull TextView tvWithdrawIncome, @NonNull TextView tvTeamCount, @NonNull TextView btnWithdraw, @NonNull TextView btnBindWx, @NonNull TextView btnMyTeam, @NonNull TextView btnInvite) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWithdrawIncome = tvWithdrawIncome;
    this.tvTeamCount = tvTeamCount;
    this.btnWithdraw = btnWithdraw;
    this.btnBindWx = btnBindWx;
    this.btnMyTeam = btnMyTeam;
    this.btnInvite = btnInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the top view's layout params for
    // that parent without adding it; the addView below does the adding.
    View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a break id names the view that failed.
    // Example: if btn_bind_wx is missing, the first five lookups succeed, id is R.id.btn_bind_wx,
    // and btn_my_team and btn_invite are never searched.
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_income;
      TextView tvWithdrawIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawIncome == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_bind_wx;
      TextView btnBindWx = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWx == null) {
        break missingId;
      }

      id = R.id.btn_my_team;
      TextView btnMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTeam == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // even when all eight children were found.
      return new ActivityPartnerCenterBinding((LinearLayout) rootView, tvNickname, tvTotalIncome, tvWithdrawIncome, tvTeamCount, btnWithdraw, btnBindWx, btnMyTeam, btnInvite);
    }
    // Reached only by a break out of missingId; the successful path returns above and skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
