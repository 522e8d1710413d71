/*
 * Looks up the views of the activity_dashboard layout once and keeps them as typed public final
 * fields, so callers read a field instead of searching by id each time. Both inflate overloads
 * build the view tree and hand it to bind. bind finds all eighteen required views in a fixed order
 * and calls the private constructor only after every lookup succeeds. A missing view throws before
 * any instance exists, so every view field of a constructed binding is non-null, and getRoot
 * returns the same LinearLayout that bind was given.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; the other fields are all found beneath it, and
   * getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bluetoothConnection;

  /**
   * Found by id under the LinearLayout root like the rest, so this DrawerLayout is a descendant of
   * the root, not the root itself.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreApps;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView micToSpeaker;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final TextView tvExitApps;

  @NonNull
  public final TextView tvMoreApps;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShareApps;

  @NonNull
  public final ImageView wifiConnection;

  @NonNull
  public final ImageView wifiSpeedTest;

  @NonNull
  public final ImageView wifiTethering;

  /**
   * Only bind calls this, after checking each argument for null. Most parameters share the
   * ImageView or TextView type, so the order here must match the order bind passes them; a swap
   * would still compile but leave fields pointing at the wrong views.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bluetoothConnection, @NonNull DrawerLayout drawer,
      @NonNull ImageView ivExit, @NonNull ImageView ivMore, @NonNull ImageView ivMoreApps,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivShare, @NonNull ImageView micToSpeaker,
      @NonNull NavigationView navigation, @NonNull TextView tvExitApps,
      @NonNull TextView tvMoreApps, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRate,
      @NonNull TextView tvShareApps, @NonNull ImageView wifiConnection,
      @NonNull ImageView wifiSpeedTest, @NonNull ImageView wifiTethering) {
    this.rootView = rootView;
    this.back = back;
    this.bluetoothConnection = bluetoothConnection;
    this.drawer = drawer;
    this.ivExit = ivExit;
    this.ivMore = ivMore;
    this.ivMoreApps = ivMoreApps;
    this.ivPrivacy = ivPrivacy;
    this.ivShare = ivShare;
    this.micToSpeaker = micToSpeaker;
    this.navigation = navigation;
    this.tvExitApps = tvExitApps;
    this.tvMoreApps = tvMoreApps;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRate = tvRate;
    this.tvShareApps = tvShareApps;
    this.wifiConnection = wifiConnection;
    this.wifiSpeedTest = wifiSpeedTest;
    this.wifiTethering = wifiTethering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent is given, so nothing is attached and the root gets no
   * parent-built layout params.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, so the inflater returns the
    // layout's own root rather than the parent; passing parent still lets the root's layout params
    // be built for that parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure: if ivShare and tv_rate are both
      // absent, only ivShare's id reaches the message and tv_rate is never searched.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bluetooth_connection;
      ImageView bluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnection == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_apps;
      ImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApps == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mic_to_speaker;
      ImageView micToSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (micToSpeaker == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.tvExitApps;
      TextView tvExitApps = ViewBindings.findChildViewById(rootView, id);
      if (tvExitApps == null) {
        break missingId;
      }

      id = R.id.tv_more_apps;
      TextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShareApps;
      TextView tvShareApps = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApps == null) {
        break missingId;
      }

      id = R.id.wifi_connection;
      ImageView wifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnection == null) {
        break missingId;
      }

      id = R.id.wifi_speed_test;
      ImageView wifiSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeedTest == null) {
        break missingId;
      }

      id = R.id.wifi_tethering;
      ImageView wifiTethering = ViewBindings.findChildViewById(rootView, id);
      if (wifiTethering == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new ActivityDashboardBinding((LinearLayout) rootView, back, bluetoothConnection,
          drawer, ivExit, ivMore, ivMoreApps, ivPrivacy, ivShare, micToSpeaker, navigation,
          tvExitApps, tvMoreApps, tvPrivacyPolicy, tvRate, tvShareApps, wifiConnection,
          wifiSpeedTest, wifiTethering);
    }
    // getResourceName maps the int id back to its package-qualified name, so a missing
    // wifi_speed_test yields a message ending in id/wifi_speed_test.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this binding requires, not a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
