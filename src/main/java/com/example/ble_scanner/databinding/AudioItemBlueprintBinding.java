/*
 * Gives typed access to the audio_item_blueprint layout: an icon ImageView, a menu ImageView and a
 * song-name TextView inside a RelativeLayout root. The inflate overloads create the tree and call
 * bind, which collects the children by ID. The root itself is exposed twice, through getRoot and
 * through lyMain.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;

public final class AudioItemBlueprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout lyMain;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView tvSongName;

  private AudioItemBlueprintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout lyMain, @NonNull ImageView menu, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.icon = icon;
    this.lyMain = lyMain;
    this.menu = menu;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBlueprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBlueprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root even when a parent is given. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.audio_item_blueprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBlueprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // lyMain is not searched for because it is the root itself, cast to RelativeLayout. It
      // therefore cannot be missing, and lyMain and getRoot return the same object.
      RelativeLayout lyMain = (RelativeLayout) rootView;

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // A missing tv_song_name is caught here after icon and menu have succeeded, and the throw
      // below then names tv_song_name.
      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      return new AudioItemBlueprintBinding((RelativeLayout) rootView, icon, lyMain, menu,
          tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
