/*
 * Wraps the Bluetooth connection screen's layout in a holder of typed view references. inflate
 * loads the layout and calls bind, which requires the back, ble_guide and ble_tehetering image
 * views and the switch to be present, then stores them with the LinearLayout root; if any is
 * missing it throws with that view's resource name.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;

public final class ActivityConnectToBtBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final ImageView bleGuide;
    public final ImageView bleTehetering;
    public final Switch switchId;

    /**
     * Fields are final and set once here, after bind has checked each one is non-null.
     */
    private ActivityConnectToBtBinding(LinearLayout rootView, ImageView back, ImageView bleGuide,
                                       ImageView bleTehetering, Switch switchId) {
        this.rootView = rootView;
        this.back = back;
        this.bleGuide = bleGuide;
        this.bleTehetering = bleTehetering;
        this.switchId = switchId;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityConnectToBtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConnectToBtBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is always false in the inflater call so it returns the layout root; the root is
        // added to parent manually, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_connect_to_bt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityConnectToBtBinding bind(View view) {
        // Holds the id being looked up, so on failure it identifies which of the four views was
        // not found.
        int viewId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            viewId = R.id.ble_guide;
            ImageView bleGuide = ViewBindings.findChildViewById(view, R.id.ble_guide);
            if (bleGuide != null) {
                viewId = R.id.ble_tehetering;
                ImageView bleTehetering = ViewBindings.findChildViewById(view, R.id.ble_tehetering);
                if (bleTehetering != null) {
                    viewId = R.id.switch_id;
                    Switch switchId = ViewBindings.findChildViewById(view, R.id.switch_id);
                    if (switchId != null) {
                        // The root is cast to LinearLayout, so this binding fits only a tree whose
                        // root has that type.
                        return new ActivityConnectToBtBinding((LinearLayout) view, back, bleGuide,
                                bleTehetering, switchId);
                    }
                }
            }
        }
        // getResourceName gives the readable name of the last id tried, used in the exception
        // message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
