/*
 * Gives typed access to the six ImageViews of the activity_mic_options layout and to its
 * LinearLayout root. Both inflate methods build the view tree and pass it to bind. bind looks up
 * every child by ID and hands them to the private constructor. Callers that already hold an
 * inflated view can call bind directly. All fields are final, so a binding always reflects the one
 * view tree it was built from.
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

public final class ActivityMicOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audiosList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView connect;

  @NonNull
  public final ImageView liveMic;

  @NonNull
  public final ImageView liveMicHold;

  @NonNull
  public final ImageView recordAudios;

  private ActivityMicOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView audiosList,
      @NonNull ImageView back, @NonNull ImageView connect, @NonNull ImageView liveMic,
      @NonNull ImageView liveMicHold, @NonNull ImageView recordAudios) {
    this.rootView = rootView;
    this.audiosList = audiosList;
    this.back = back;
    this.connect = connect;
    this.liveMic = liveMic;
    this.liveMicHold = liveMicHold;
    this.recordAudios = recordAudios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which bind needs. Attaching is done afterwards, and then parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mic_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found.
    // If back is absent, for example, the search stops at R.id.back and the later views are never
    // looked up.
    missingId: {
      id = R.id.audios_list;
      ImageView audiosList = ViewBindings.findChildViewById(rootView, id);
      if (audiosList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.connect;
      ImageView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.live_mic;
      ImageView liveMic = ViewBindings.findChildViewById(rootView, id);
      if (liveMic == null) {
        break missingId;
      }

      id = R.id.live_mic_hold;
      ImageView liveMicHold = ViewBindings.findChildViewById(rootView, id);
      if (liveMicHold == null) {
        break missingId;
      }

      id = R.id.record_audios;
      ImageView recordAudios = ViewBindings.findChildViewById(rootView, id);
      if (recordAudios == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityMicOptionsBinding((LinearLayout) rootView, audiosList, back, connect,
          liveMic, liveMicHold, recordAudios);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
