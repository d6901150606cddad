/*
 * Wraps item_my_team_head: a LinearLayout root with a share TextView, a team-count TextView, an
 * avatar ImageView and a nickname TextView. Both inflate overloads hand the new root to bind, so
 * an instance exists only once all four views were found and typed as declared.
 */
package com.elvivan.module.common.databinding;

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
import com.elvivan.module.common.R;

/**
 * Binding for R.layout.item_my_team_head. bind stops at the first required view not found below the root.
 */
public final class ItemMyTeamHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView teamCount;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNickname;

  private ItemMyTeamHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView shareApp, @NonNull TextView teamCount, @NonNull ImageView userAvatar, @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.shareApp = shareApp;
    this.teamCount = teamCount;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  /**
   * Returns the root kept by bind; narrowing the type to LinearLayout saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, because inflate with attach true
    // returns the parent and bind needs the item root.
    View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is share_app, team_count, user_avatar, user_nickname. With share_app and
    // team_count present but user_avatar absent, the message names user_avatar and user_nickname
    // is never searched.
    missingId: {
      id = R.id.share_app;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.team_count;
      TextView teamCount = ViewBindings.findChildViewById(rootView, id);
      if (teamCount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      return new ItemMyTeamHeadBinding((LinearLayout) rootView, shareApp, teamCount, userAvatar, userNickname);
    }
    // getResourceName turns the int into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
