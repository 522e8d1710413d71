/*
 * Binds activity_mic with the same six fields, types and lookup order as
 * ActivityHoldToLiveMicBinding, differing only in the layout resource it inflates. bind resolves
 * animationView, back, buttonMic, ly_native_ad, ly_root_ad and shimmer_view in that order under
 * the root. It constructs the binding only when all are present, and the first absent one raises
 * an exception naming it. The root has to be a LinearLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.ble_scanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buttonMic;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  /**
   * The ShimmerFrameLayout is looked up like the plain views; its type must match the layout
   * element.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Only bind calls this, with arguments in the same order as its lookups.
   */
  private ActivityMicBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull ImageView buttonMic, @NonNull LinearLayout lyNativeAd,
      @NonNull RelativeLayout lyRootAd, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.buttonMic = buttonMic;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout size attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mic, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonMic;
      ImageView buttonMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMic == null) {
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

      // Last lookup: a missing shimmer_view is reported only when the five views before it all
      // exist.
      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new ActivityMicBinding((LinearLayout) rootView, animationView, back, buttonMic,
          lyNativeAd, lyRootAd, shimmerView);
    }
    // The saved id is converted to its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
