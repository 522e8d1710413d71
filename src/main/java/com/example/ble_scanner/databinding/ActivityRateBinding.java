/*
 * Gives typed access to the activity_rate layout: two ImageViews, a LinearLayout, a nested
 * RelativeLayout and a ShimmerFrameLayout from the Facebook shimmer library, all under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind resolves each child by
 * ID in field order and either returns a filled binding or throws, naming the first absent view.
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

public final class ActivityRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final ImageView no;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ImageView yes;

  private ActivityRateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull ImageView no,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.no = no;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout parameters for
    // the root, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater returns the
    // layout root rather than parent. The addView call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor, so
    // a binding is never built with a null field.
    missingId: {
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

      id = R.id.no;
      ImageView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new ActivityRateBinding((RelativeLayout) rootView, lyNativeAd, lyRootAd, no,
          shimmerView, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
