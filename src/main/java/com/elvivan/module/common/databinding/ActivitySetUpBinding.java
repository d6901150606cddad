/*
 * Turns the activity_set_up layout, rooted at a ScrollView, into a holder of fifteen views:
 * thirteen SettingBar rows and two TextViews, logoff and logout. inflate builds the tree and
 * passes it to bind, which looks the fifteen ids up one after another and throws on the first
 * absent one, so an instance exists only when the whole set was found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.SettingBar;

/**
 * Binding for R.layout.activity_set_up. bind stops at the first required view not found below the root.
 */
public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout; getRoot returns it with that type, and it is what
   * bind casts its argument to.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * SettingBar comes from the module's widget package; bind fetches it by id like any other view
   * and relies on the view under that id being that class.
   */
  @NonNull
  public final SettingBar baseUrl;

  @NonNull
  public final SettingBar buildType;

  @NonNull
  public final SettingBar checkVersion;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final TextView logout;

  @NonNull
  public final SettingBar mobileOaid;

  @NonNull
  public final SettingBar feedback;

  @NonNull
  public final SettingBar pureMode;

  @NonNull
  public final SettingBar pushDevice;

  @NonNull
  public final SettingBar serviceIssueId;

  @NonNull
  public final SettingBar userAgent;

  @NonNull
  public final SettingBar userAgreement;

  @NonNull
  public final SettingBar userMobile;

  @NonNull
  public final SettingBar userPrivacy;

  @NonNull
  public final SettingBar userToken;

  /**
   * Private constructor taking the root and fifteen children in bind's lookup order; it only
   * stores them.
   */
  private ActivitySetUpBinding(@NonNull ScrollView rootView, @NonNull SettingBar baseUrl, @NonNull SettingBar buildType, @NonNull SettingBar checkVersion, @NonNull TextView logoff, @NonNull TextView logout, @NonNull SettingBar mobileOaid, @NonNull SettingBar feedback, @NonNull SettingBar pureMode, @NonNull SettingBar pushDevice, @NonNull SettingBar serviceIssueId, @NonNull SettingBar userAgent, @NonNull SettingBar userAgreement, @NonNull SettingBar userMobile, @NonNull SettingBar userPrivacy, @NonNull SettingBar userToken) {
    this.rootView = rootView;
    this.baseUrl = baseUrl;
    this.buildType = buildType;
    this.checkVersion = checkVersion;
    this.logoff = logoff;
    this.logout = logout;
    this.mobileOaid = mobileOaid;
    this.feedback = feedback;
    this.pureMode = pureMode;
    this.pushDevice = pushDevice;
    this.serviceIssueId = serviceIssueId;
    this.userAgent = userAgent;
    this.userAgreement = userAgreement;
    this.userMobile = userMobile;
    this.userPrivacy = userPrivacy;
    this.userToken = userToken;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is returned unattached, ready to be set as a screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the ScrollView itself, which bind needs
    // for its cast; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_url;
      // findChildViewById's result is cast to SettingBar on assignment, so a view of another class
      // under this id throws ClassCastException before the null check.
      SettingBar baseUrl = ViewBindings.findChildViewById(rootView, id);
      if (baseUrl == null) {
        break missingId;
      }

      id = R.id.build_type;
      SettingBar buildType = ViewBindings.findChildViewById(rootView, id);
      if (buildType == null) {
        break missingId;
      }

      id = R.id.check_version;
      SettingBar checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.logoff;
      TextView logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_oaid;
      SettingBar mobileOaid = ViewBindings.findChildViewById(rootView, id);
      if (mobileOaid == null) {
        break missingId;
      }

      id = R.id.feedback;
      SettingBar feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      // Example: if push_device is absent, the eight lookups before it succeed, id ends as
      // R.id.push_device, and the six after it are never run.
      id = R.id.push_device;
      SettingBar pushDevice = ViewBindings.findChildViewById(rootView, id);
      if (pushDevice == null) {
        break missingId;
      }

      id = R.id.service_issue_id;
      SettingBar serviceIssueId = ViewBindings.findChildViewById(rootView, id);
      if (serviceIssueId == null) {
        break missingId;
      }

      id = R.id.user_agent;
      SettingBar userAgent = ViewBindings.findChildViewById(rootView, id);
      if (userAgent == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      // user_token is the final check; once it passes, all fifteen references are known non-null.
      id = R.id.user_token;
      SettingBar userToken = ViewBindings.findChildViewById(rootView, id);
      if (userToken == null) {
        break missingId;
      }

      // Every lookup succeeded; the ScrollView cast is the last way this method can fail.
      return new ActivitySetUpBinding((ScrollView) rootView, baseUrl, buildType, checkVersion, logoff, logout, mobileOaid, feedback, pureMode, pushDevice, serviceIssueId, userAgent, userAgreement, userMobile, userPrivacy, userToken);
    }
    // Failure path only; id is the one lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
