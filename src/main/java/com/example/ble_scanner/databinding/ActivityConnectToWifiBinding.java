/*
 * Provides typed references to the views of the Wi-Fi connection screen's layout. inflate loads
 * the layout and forwards its root to bind, which looks up the back button, two ad containers, the
 * shimmer view and the tethering switch in a fixed order. Once all five are found they are kept,
 * together with the LinearLayout root, in final public fields; the first one not found ends the
 * lookup with a NullPointerException naming its id.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityConnectToWifiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final LinearLayout lyNativeAd;
    public final RelativeLayout lyRootAd;
    public final ShimmerFrameLayout shimmerView;
    public final Switch switchWifiTethering;

    /**
     * Only bind calls this, and only once every view it passes is non-null.
     */
    private ActivityConnectToWifiBinding(LinearLayout rootView, ImageView back,
                                         LinearLayout lyNativeAd, RelativeLayout lyRootAd,
                                         ShimmerFrameLayout shimmerView, Switch switchWifiTethering) {
        this.rootView = rootView;
        this.back = back;
        this.lyNativeAd = lyNativeAd;
        this.lyRootAd = lyRootAd;
        this.shimmerView = shimmerView;
        this.switchWifiTethering = switchWifiTethering;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent, so the returned root is not attached anywhere.
     */
    public static ActivityConnectToWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConnectToWifiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root and not the parent;
        // attachment happens below, and asking for it with a null parent throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_connect_to_wifi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityConnectToWifiBinding bind(View view) {
        // Updated before each lookup; a failed lookup leaves the id of the missing view here for
        // the message.
        int viewId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            viewId = R.id.ly_native_ad;
            LinearLayout lyNativeAd = ViewBindings.findChildViewById(view, R.id.ly_native_ad);
            if (lyNativeAd != null) {
                viewId = R.id.ly_root_ad;
                RelativeLayout lyRootAd = ViewBindings.findChildViewById(view, R.id.ly_root_ad);
                if (lyRootAd != null) {
                    viewId = R.id.shimmer_view;
                    ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(view, R.id.shimmer_view);
                    if (shimmerView != null) {
                        viewId = R.id.switch_wifi_tethering;
                        Switch switchWifiTethering = ViewBindings.findChildViewById(view, R.id.switch_wifi_tethering);
                        if (switchWifiTethering != null) {
                            // Every lookup succeeded; the root is cast to LinearLayout, which
                            // fails with ClassCastException for a root of another type.
                            return new ActivityConnectToWifiBinding((LinearLayout) view, back, lyNativeAd,
                                    lyRootAd, shimmerView, switchWifiTethering);
                        }
                    }
                }
            }
        }
        // The numeric id becomes its resource name; for example, a missing tethering switch leaves
        // R.id.switch_wifi_tethering in viewId, and that name is reported.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
