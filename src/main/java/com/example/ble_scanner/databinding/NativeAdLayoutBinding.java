/*
 * Gives typed access to the native_ad_layout tree, whose root is a NativeAdView from the Google
 * Mobile Ads SDK. The root holds a MediaView, an icon ImageView, three TextViews, a Button and two
 * layouts. The inflate overloads build the tree and pass it to bind. bind resolves seven children
 * by ID and reuses the root for nativeAdView. The resulting fields let callers reach each child
 * view and the NativeAdView directly, without searching again.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final Button nativeAction;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView nativeAdvertiser;

  @NonNull
  public final TextView nativeBody;

  @NonNull
  public final TextView nativeHeadline;

  @NonNull
  public final ImageView nativeIcon;

  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final RelativeLayout rlAd;

  private NativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull LinearLayout ly,
      @NonNull Button nativeAction, @NonNull NativeAdView nativeAdView,
      @NonNull TextView nativeAdvertiser, @NonNull TextView nativeBody,
      @NonNull TextView nativeHeadline, @NonNull ImageView nativeIcon,
      @NonNull MediaView nativeMedia, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.ly = ly;
    this.nativeAction = nativeAction;
    this.nativeAdView = nativeAdView;
    this.nativeAdvertiser = nativeAdvertiser;
    this.nativeBody = nativeBody;
    this.nativeHeadline = nativeHeadline;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the NativeAdView root rather than
    // parent. addView attaches the root only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. id always holds the ID just searched, so the exception below
    // names exactly that view. For example, a missing nativeBody is reported even if nativeIcon is
    // absent too.
    missingId: {
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.nativeAction;
      Button nativeAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAction == null) {
        break missingId;
      }

      // nativeAdView needs no lookup because it is the root itself, so it and getRoot refer to the
      // same view. The cast fails with ClassCastException if the root is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.nativeAdvertiser;
      TextView nativeAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertiser == null) {
        break missingId;
      }

      id = R.id.nativeBody;
      TextView nativeBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeBody == null) {
        break missingId;
      }

      id = R.id.nativeHeadline;
      TextView nativeHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeHeadline == null) {
        break missingId;
      }

      id = R.id.nativeIcon;
      ImageView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.nativeMedia;
      MediaView nativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // All seven looked-up children are non-null at this point, which matches the @NonNull
      // fields.
      return new NativeAdLayoutBinding((NativeAdView) rootView, ly, nativeAction, nativeAdView,
          nativeAdvertiser, nativeBody, nativeHeadline, nativeIcon, nativeMedia, rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
