/*
 * Gives typed, checked access to the views of the recorded-audio list layout. inflate loads the
 * layout and passes its root to bind, which looks each required child up by id and wraps the found
 * views, with the root, in an immutable holder. A caller may either inflate a new tree or bind one
 * that already exists, and in both cases a missing child stops construction with an exception that
 * names the absent resource.
 */
package com.example.ble_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ble_scanner.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityAudioRecordedListBinding implements ViewBinding {
    /**
     * Root of the layout, cast to LinearLayout in bind and handed back unchanged by getRoot as the
     * view to display or attach.
     */
    private final LinearLayout rootView;
    public final ImageView back;
    public final LinearLayout lyNativeAd;
    public final RelativeLayout lyRootAd;
    public final ImageView noAudios;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerView;

    /**
     * Private so that instances come only from bind, after every argument has been checked to be
     * non-null.
     */
    private ActivityAudioRecordedListBinding(LinearLayout rootView, ImageView back,
                                             LinearLayout lyNativeAd, RelativeLayout lyRootAd,
                                             ImageView noAudios, RecyclerView recyclerView,
                                             ShimmerFrameLayout shimmerView) {
        this.rootView = rootView;
        this.back = back;
        this.lyNativeAd = lyNativeAd;
        this.lyRootAd = lyRootAd;
        this.noAudios = noAudios;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the root gets no layout params from a parent.
     */
    public static ActivityAudioRecordedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAudioRecordedListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is never asked to attach, so it always returns the layout root rather than
        // the parent; the add is done here instead. Passing true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_audio_recorded_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAudioRecordedListBinding bind(View view) {
        // viewId is set to each id just before its lookup, so after a failed lookup it still holds
        // the id of the missing view.
        int viewId = R.id.back;
        ImageView back = ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            viewId = R.id.ly_native_ad;
            LinearLayout lyNativeAd = ViewBindings.findChildViewById(view, R.id.ly_native_ad);
            if (lyNativeAd != null) {
                viewId = R.id.ly_root_ad;
                RelativeLayout lyRootAd = ViewBindings.findChildViewById(view, R.id.ly_root_ad);
                if (lyRootAd != null) {
                    viewId = R.id.no_audios;
                    ImageView noAudios = ViewBindings.findChildViewById(view, R.id.no_audios);
                    if (noAudios != null) {
                        viewId = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
                        if (recyclerView != null) {
                            viewId = R.id.shimmer_view;
                            ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(view, R.id.shimmer_view);
                            if (shimmerView != null) {
                                // Reached only when all six lookups succeeded; the cast assumes
                                // the view being bound is a LinearLayout and throws
                                // ClassCastException otherwise.
                                return new ActivityAudioRecordedListBinding((LinearLayout) view, back, lyNativeAd,
                                        lyRootAd, noAudios, recyclerView, shimmerView);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name for the message; for example, if the
        // no_audios view is absent, viewId was last set to R.id.no_audios, so that name is
        // reported.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
