/*
 * Binds the activity_guide_to_wifi layout with the same two fields and LinearLayout root type as
 * ActivityGuideForBtBinding, inflating its own layout resource instead. bind must find both back
 * and wifi_tethering_btn before an instance is made; the first absent id ends the search and is
 * named in the exception.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;

public final class ActivityGuideToWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView wifiTetheringBtn;

  private ActivityGuideToWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView wifiTetheringBtn) {
    this.rootView = rootView;
    this.back = back;
    this.wifiTetheringBtn = wifiTetheringBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: passes a null parent and never attaches the result.
   */
  @NonNull
  public static ActivityGuideToWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideToWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_to_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideToWifiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Checked only after back was found; if wifi_tethering_btn is absent, id now holds its value
      // and the message names it.
      id = R.id.wifi_tethering_btn;
      ImageView wifiTetheringBtn = ViewBindings.findChildViewById(rootView, id);
      if (wifiTetheringBtn == null) {
        break missingId;
      }

      return new ActivityGuideToWifiBinding((LinearLayout) rootView, back, wifiTetheringBtn);
    }
    // getResourceName resolves the int id to its package-qualified name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
