// Stand-in for the AdMob SDK (play-services-ads), which no registry here serves: only the members
// that this app calls. The ad network is not rebuilt; there is no network. Every load answers later
// on the main looper, as the network does when it has an ad, unless the ad unit id is malformed.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd

internal fun onMainLooper(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** The network refuses a request whose ad unit id is not of the form ca-app-pub-<digits>/<digits>. */
internal fun loadError(adUnitId: String): LoadAdError? =
    if (Regex("ca-app-pub-\\d+/\\d+").matches(adUnitId)) null else LoadAdError("Invalid ad unit id: $adUnitId")

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

/** Loads one native ad: its headline is the ad unit id asked for, its other assets are absent. */
class AdLoader private constructor(
    private val adUnitId: String,
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    /**
     * Every well-formed id yields an ad here, unlike AdMob, whose network may answer with no ad.
     */
    fun loadAd(request: AdRequest) = onMainLooper {
        val error = loadError(adUnitId)
        if (error != null) {
            adListener?.onAdFailedToLoad(error)
        } else {
            nativeAdListener?.onNativeAdLoaded(NativeAd(adUnitId))
            adListener?.onAdLoaded()
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(adUnitId, nativeAdListener, adListener)
    }
}
