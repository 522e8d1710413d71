// Stand-in for the AdMob SDK's interstitial ads (play-services-ads), which no registry here serves:
// only the members that this app calls, with no network and no ad screen. A load answers later on
// the main looper with an ad; show() reports the ad shown, then closed, later on the main looper.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.loadError
import com.google.android.gms.ads.onMainLooper

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Each report goes to the callback that is set when it fires. */
    fun show(activity: Activity) = onMainLooper {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        // The dismissal follows with no user action here; in AdMob it comes only when the user
        // closes the ad.
        onMainLooper { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            onMainLooper {
                val error = loadError(adUnitId)
                if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(InterstitialAd())
            }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
