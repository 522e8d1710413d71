/*
 * Binds activity_main, whose root is a RelativeLayout, and holds its two required views,
 * ivLetsStart and progressCircular. inflate passes the new tree to bind, which checks
 * iv_lets_start and then progress_circular. bind stops at the first missing id and throws with its
 * name; otherwise it builds the binding.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLetsStart;

  @NonNull
  public final ProgressBar progressCircular;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLetsStart,
      @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.ivLetsStart = ivLetsStart;
    this.progressCircular = progressCircular;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_lets_start;
      ImageView ivLetsStart = ViewBindings.findChildViewById(rootView, id);
      if (ivLetsStart == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's top element changes
      // type, so the root field's type must track the XML.
      return new ActivityMainBinding((RelativeLayout) rootView, ivLetsStart, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
