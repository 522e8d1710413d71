/*
 * Holds the seven required views of activity_internet_speeder under a LinearLayout root: a back
 * image, three TextViews (downloadSpeedTextView, tvWifiName and unit), a LinearLayout and a
 * RelativeLayout holder, and a ShimmerFrameLayout. Either inflate overload creates the tree and
 * passes it to bind. bind searches for each id in turn and builds the binding only if every one is
 * found; otherwise it throws, naming the first absent id. Callers then reach these views through
 * the public final fields.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityInternetSpeederBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView downloadSpeedTextView;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView unit;

  /**
   * Three parameters are TextViews; bind passes them as downloadSpeedTextView, tvWifiName, unit in
   * that order, and the parameter order must stay matched to it, since a mismatch compiles but
   * wires fields to the wrong views.
   */
  private ActivityInternetSpeederBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView downloadSpeedTextView, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView tvWifiName, @NonNull TextView unit) {
    this.rootView = rootView;
    this.back = back;
    this.downloadSpeedTextView = downloadSpeedTextView;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.shimmerView = shimmerView;
    this.tvWifiName = tvWifiName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternetSpeederBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternetSpeederBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the new root; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_internet_speeder, parent, false);
    // A true flag requires a non-null parent, else addView throws on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternetSpeederBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.download_speed_text_view;
      TextView downloadSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeedTextView == null) {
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

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // unit is the last lookup, so a missing unit is reported only after all six earlier views
      // were found.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityInternetSpeederBinding((LinearLayout) rootView, back, downloadSpeedTextView,
          lyNativeAd, lyRootAd, shimmerView, tvWifiName, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
