/*
 * Loads, caches and shows AdMob interstitial ads, and fills a native ad into a layout that holds a
 * shimmer placeholder. The only state is a set of companion fields shared by every caller: one
 * cached interstitial, a loading flag, a request count and the view whose click is replayed after
 * an ad closes. initializeInterstitialAd must run first to fill the cache. The show methods then
 * display that ad, and its full-screen callbacks clear the cache and call initializeInterstitialAd
 * again to load the next one. setNativeAd runs on its own and only touches the views it is given.
 */
package com.example.ble_scanner.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.ble_scanner.DashboardActivity
import com.example.ble_scanner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class AdManager {

    /**
     * The fields live in the companion, so the whole process shares one interstitial slot, one
     * loading flag and one request count, however many screens use them.
     */
    companion object{
        var mInterstitialAd: InterstitialAd? = null
        var counter = 0
        /**
         * When this is false, no interstitial is requested, and setNativeAd hides its placeholder
         * without requesting a native ad.
         */
        var adsAllowed = true
        var THRESHOLD = 4
        var requestLimit = 100
        /**
         * Each started load adds one and nothing here resets it. Because the check is <=
         * requestLimit, with a limit of 100 loads can start at counts 0 through 100, which is 101
         * requests.
         */
        var requestCount = 0
        var adLoading = false

        lateinit var mySharedPreferences: SharedPreferences
        var interstitialAdId = "ca-app-pub-3940256099942544/1033173712"
        var nativeAdId = "ca-app-pub-3940256099942544/2247696110"
        var bannerAdId = "ca-app-pub-3940256099942544/6300978111"

        /**
         * Set only by the View overload of showAdmobInterstitialAd and never cleared in this
         * class. After the first such call, later dismissals replay the stored view's click
         * instead of opening DashboardActivity.
         */
        var buttonClicked : View? = null

        /**
         * Overwritten on every initializeInterstitialAd call, so the dismissal callbacks start
         * DashboardActivity from whichever context was stored last.
         */
        lateinit var ctx: Context

        /**
         * Starts a load only when ads are allowed, no ad is cached, no load is in flight and the
         * request limit is not passed. Otherwise it returns without doing anything, so calling it
         * again while a load is running starts no second request.
         */
        fun initializeInterstitialAd(context: Context) {
            ctx = context

            if (adsAllowed) {
                if (mInterstitialAd == null) {
                    if (!adLoading) {
                        if (requestCount <= requestLimit) {
                            // The flag is set before the asynchronous load begins, so a call made
                            // before either load callback runs returns early.
                            adLoading = true
                            requestCount++
                            InterstitialAd.load(
                                ctx,
                                interstitialAdId,
                                AdRequest.Builder().build(),
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        adLoading = false
                                        mInterstitialAd = interstitialAd
                                        // This default callback stays in place for the View
                                        // overload of showAdmobInterstitialAd, which is how
                                        // dismissal resumes the interrupted action.
                                        mInterstitialAd?.fullScreenContentCallback =
                                            object : FullScreenContentCallback() {
                                                override fun onAdDismissedFullScreenContent() {
                                                    // With no stored view, dismissal opens
                                                    // DashboardActivity. With a stored view, it calls
                                                    // performClick on it, so the tap that triggered the
                                                    // ad runs once the ad is gone.
                                                    if (buttonClicked == null){
                                                        ctx.startActivity(Intent(ctx, DashboardActivity::class.java))
                                                    } else {
                                                        buttonClicked?.performClick()
                                                    }

                                                    // onAdShowedFullScreenContent has already cleared
                                                    // mInterstitialAd, so the null check passes and a
                                                    // new load starts. The call uses the context
                                                    // captured by the original call, not ctx.
                                                    initializeInterstitialAd(context)
                                                    super.onAdDismissedFullScreenContent()
                                                }

                                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                                    // The slot is cleared before the reload below,
                                                    // otherwise initializeInterstitialAd would see a
                                                    // cached ad and skip the request.
                                                    mInterstitialAd = null
                                                    if (buttonClicked == null){
                                                        ctx.startActivity(Intent(ctx, DashboardActivity::class.java))
                                                    } else {
                                                        buttonClicked?.performClick()
                                                    }

                                                    initializeInterstitialAd(context)
                                                    super.onAdFailedToShowFullScreenContent(adError)
                                                }

                                                override fun onAdShowedFullScreenContent() {
                                                    super.onAdShowedFullScreenContent()

                                                    // A shown interstitial cannot be shown again, so the
                                                    // slot is emptied to let the next load go ahead.
                                                    mInterstitialAd = null
                                                }
                                            }
                                    }

                                    // No retry happens here. The next call to
                                    // initializeInterstitialAd tries again, and that attempt also
                                    // counts toward requestLimit.
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        mInterstitialAd = null
                                        adLoading = false
                                    }
                                })
                        }
                    }
                }
            }
        }

        /**
         * If no ad is cached, the !! throws, and if the context is not an Activity, the cast
         * throws. Both are caught, so nothing is shown and contentCallback is never called. The
         * caller must cope with neither happening.
         */
        fun showAdmobInterstitialAd(context: Context, contentCallback: FullScreenContentCallback?) {
            try {
                counter = -1
                mInterstitialAd!!.show(context as Activity)
                // This replaces the callback set in onAdLoaded, so for this show the dashboard
                // navigation and click replay there do not run; the caller's callback handles
                // dismissal instead. The shown ad is spent, so it is dropped here, and the
                // caller's initializeInterstitialAd then requests a new one.
                mInterstitialAd!!.fullScreenContentCallback = contentCallback
                mInterstitialAd = null
            } catch (ex: Exception) {
                // no ad loaded yet or context is not an Activity
            }
        }

        fun showAdmobInterstitialAd(context: Context, view: View) {
            // Stored before the try block, so it stays set even when no ad is shown and the click
            // is never replayed.
            buttonClicked = view
            try {
                counter = -1
                mInterstitialAd!!.show(context as Activity)
            } catch (ex: Exception) {
                // no ad loaded yet or context is not an Activity
            }
        }



        /**
         * The view must contain the ly_root_ad, ly_native_ad, shimmer_view and native_ad_view ids.
         * The shimmer stays visible until the load finishes. On success the ad container is shown
         * and the shimmer stops; on failure the whole root is hidden.
         */
        fun setNativeAd(view: View, context: Context) {
            val nativeAdRoot = view.findViewById<RelativeLayout>(R.id.ly_root_ad)
            val myAdView = view.findViewById<LinearLayout>(R.id.ly_native_ad)
            val shimmerFrameLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view)
            val nativeAdView = view.findViewById<NativeAdView>(R.id.native_ad_view)
            if (adsAllowed) {
                val builder = AdLoader.Builder(context, nativeAdId)
                builder.forNativeAd { unifiedNativeAd: NativeAd ->
                    nativeAdView.mediaView = nativeAdView.findViewById<MediaView>(R.id.nativeMedia)
                    nativeAdView.headlineView = nativeAdView.findViewById(R.id.nativeHeadline)
                    nativeAdView.advertiserView = nativeAdView.findViewById(R.id.nativeAdvertiser)
                    nativeAdView.iconView = nativeAdView.findViewById(R.id.nativeIcon)
                    nativeAdView.bodyView = nativeAdView.findViewById(R.id.nativeBody)
                    nativeAdView.callToActionView = nativeAdView.findViewById(R.id.nativeAction)
                    (nativeAdView.headlineView as TextView).text = unifiedNativeAd.headline
                    // Body, call to action, icon and advertiser are optional, so a null asset
                    // hides its view with GONE. The headline is set with no null check.
                    if (unifiedNativeAd.body == null) nativeAdView.bodyView!!.visibility =
                        View.GONE else (nativeAdView.bodyView as TextView).text = unifiedNativeAd.body
                    if (unifiedNativeAd.callToAction == null) nativeAdView.callToActionView!!.visibility =
                        View.GONE else (nativeAdView.callToActionView as Button).text =
                        unifiedNativeAd.callToAction
                    if (unifiedNativeAd.icon == null) nativeAdView.iconView!!.visibility =
                        View.GONE else (nativeAdView.iconView as ImageView).setImageDrawable(
                        unifiedNativeAd.icon!!.drawable
                    )
                    if (unifiedNativeAd.advertiser == null) nativeAdView.advertiserView!!.visibility =
                        View.GONE else (nativeAdView.advertiserView as TextView).text =
                        unifiedNativeAd.advertiser
                    // Called last, after every asset view is registered and filled, so the ad is
                    // bound to a fully populated view.
                    nativeAdView.setNativeAd(unifiedNativeAd)
                }
                val adLoader = builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d("mylog", "onAdFailedToLoad: Error = " + adError.message)
                        nativeAdRoot.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        myAdView.visibility = View.VISIBLE
                        shimmerFrameLayout.visibility = View.GONE
                        shimmerFrameLayout.stopShimmer()
                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else {
                // With ads turned off, the placeholder is stopped and the whole ad area is removed
                // from the layout.
                shimmerFrameLayout.visibility = View.GONE
                shimmerFrameLayout.stopShimmer()
                nativeAdRoot.visibility = View.GONE
            }
        }

    }
}
