/*
 * Gives typed access to the activity_sound_recording layout, whose LinearLayout root holds three
 * ImageViews, a LinearLayout, a RelativeLayout and a ShimmerFrameLayout. The inflate overloads
 * produce the view tree and pass it on to bind. bind can also be called alone on a tree inflated
 * elsewhere, as long as its root is a LinearLayout carrying all six IDs. Every lookup must succeed
 * before the constructor runs, so each public field is set once and is never null.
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

public final class ActivitySoundRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout lyNativeAd;

  @NonNull
  public final RelativeLayout lyRootAd;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ActivitySoundRecordingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout lyNativeAd, @NonNull RelativeLayout lyRootAd,
      @NonNull ImageView playBtn, @NonNull ImageView recording,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.back = back;
    this.lyNativeAd = lyNativeAd;
    this.lyRootAd = lyRootAd;
    this.playBtn = playBtn;
    this.recording = recording;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching lets the inflater derive layout parameters for the
    // root from parent. It also keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_sound_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundRecordingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported when several are missing. id is
    // overwritten just before each search, so a missing back is named even if play_btn is missing
    // too.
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

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      return new ActivitySoundRecordingBinding((LinearLayout) rootView, back, lyNativeAd, lyRootAd,
          playBtn, recording, shimmerView);
    }
    // This point is reached only through a break, so id is the ID whose lookup returned null; its
    // resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
