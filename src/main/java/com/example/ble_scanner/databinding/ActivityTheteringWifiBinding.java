/*
 * Gives typed access to the activity_thetering_wifi layout: a LinearLayout root with three
 * ImageViews, a LinearLayout, a RelativeLayout and a ShimmerFrameLayout. Callers get a binding
 * from one of the inflate overloads, which delegate to bind, or by calling bind on a view they
 * inflated themselves. bind searches for each child by ID and builds the binding only when all six
 * are present. getRoot returns the same root that bind received.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityTheteringWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ImageView wifiTetheringBtn;

  @NonNull
  public final ImageView wifiTetheringGuide;

  private ActivityTheteringWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout lyNativeAd, @NonNull RelativeLayout lyRootAd,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ImageView wifiTetheringBtn,
      @NonNull ImageView wifiTetheringGuide) {
    this.rootView = rootView;
    this.back = back;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.shimmerView = shimmerView;
    this.wifiTetheringBtn = wifiTetheringBtn;
    this.wifiTetheringGuide = wifiTetheringGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheteringWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflating with no parent and no attaching; the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheteringWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, not parent. When
    // attachToParent is true the root is added by hand, which fails with a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_thetering_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheteringWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. If wifi_tethering_btn were absent, id
    // would hold R.id.wifi_tethering_btn at the break and wifi_tethering_guide would not be
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ly_native_ad;
      LinearLayout lyNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (lyNativeAd == null) {
        break missingId;
      }

      id = R.id.ly_root_ad;
      RelativeLayout lyRootAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRootAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.wifi_tethering_btn;
      ImageView wifiTetheringBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiTetheringBtn == null) {
        break missingId;
      }

      id = R.id.wifi_tethering_guide;
      ImageView wifiTetheringGuide = ViewBindings.findChildViewById(rootView, id);
      if (wifiTetheringGuide == null) {
        break missingId;
      }

      // This line is reached only once every lookup above has returned a view. The cast assumes
      // the root passed in is a LinearLayout.
      return new ActivityTheteringWifiBinding((LinearLayout) rootView, back, lyNativeAd, lyRootAd,
          shimmerView, wifiTetheringBtn, wifiTetheringGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
