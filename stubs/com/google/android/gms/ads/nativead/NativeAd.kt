// Stand-in for the AdMob SDK's native ads (play-services-ads), which no registry here serves: only
// the members that this app and its layouts use. A native ad carries its headline only.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd internal constructor(val headline: String?) {
    /**
     * These are always null in this stub; AdMob fills them from the ad it serves.
     */
    val body: String? = null
    val callToAction: String? = null
    val icon: Image? = null
    val advertiser: String? = null

    interface Image {
        val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

/** The ad's container: it holds the views that show each asset. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null

    /** The network would track impressions and clicks from here; without a network there are none. */
    fun setNativeAd(nativeAd: NativeAd) {}
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
