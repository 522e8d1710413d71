/*
 * Checks AdManager's interstitial counter on dashboard taps and back presses. Also checks the
 * native ad slot when it loads, when it fails and when ads are not allowed. Tests start from
 * AppTest's reset with the counter at zero, and set it to THRESHOLD - 1 so the next tap or back
 * reaches it.
 */
package com.example.ble_scanner

import android.view.View
import android.widget.TextView
import com.example.ble_scanner.ads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The interstitial rhythm on taps and back presses, and the native ad slot. */
class AdsTest : AppTest() {

    @Test
    fun tapBelowThresholdOpensTheScreenAndCounts() {
        val dashboard = open<DashboardActivity>()
        assertNotNull(AdManager.mInterstitialAd)
        dashboard.tap(R.id.wifi_connection)
        assertOpened(ConnectToWifiActivity::class.java)
        // The reset counter goes from 0 to 1, still below THRESHOLD, so the screen opens at once
        // although an ad is loaded.
        assertEquals(1, AdManager.counter)
    }

    @Test
    fun tapAtThresholdShowsTheAdThenOpensTheTappedScreenAndRequestsAnother() {
        val dashboard = open<DashboardActivity>()
        AdManager.counter = AdManager.THRESHOLD - 1
        dashboard.tap(R.id.bluetooth_connection)
        // While the ad shows, nothing has started. The tapped screen opens only after the main
        // looper runs the queued work, and by then a new ad is loaded.
        assertNull(started())
        idle()
        assertOpened(ConnectToBT::class.java)
        assertNotNull(AdManager.mInterstitialAd)
    }

    @Test
    fun tapAtThresholdWithoutAnAdOpensTheScreen() {
        // This is set before opening, so the dashboard preloads no interstitial and the threshold
        // tap goes straight to the screen.
        AdManager.adsAllowed = false
        val dashboard = open<DashboardActivity>()
        AdManager.counter = AdManager.THRESHOLD - 1
        dashboard.tap(R.id.wifi_tethering)
        assertOpened(TheteringWifiActivity::class.java)
    }

    @Test
    fun backAtThresholdShowsTheAdThenRetriesBackAndRequestsAnother() {
        val guide = open<GuideToWifiActivity>()
        AdManager.initializeInterstitialAd(guide)
        idle()
        val shown = AdManager.mInterstitialAd
        AdManager.counter = AdManager.THRESHOLD - 1
        guide.tap(R.id.back)
        // The ad shows first, so the guide stays open until the looper runs. The ad loaded
        // afterwards is a different object from the one shown.
        assertFalse(guide.isFinishing)
        idle()
        assertTrue(guide.isFinishing)
        assertNotNull(AdManager.mInterstitialAd)
        assertNotSame(shown, AdManager.mInterstitialAd)
    }

    @Test
    fun guideBackBelowThresholdCloses() {
        val guide = open<GuideForBTActivity>()
        guide.tap(R.id.back)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun loadedNativeAdFillsTheSlotAndStopsTheShimmer() {
        val screen = open<TheteringWifiActivity>()
        idle()
        assertEquals(AdManager.nativeAdId, screen.findViewById<TextView>(R.id.nativeHeadline).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ly_native_ad).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.shimmer_view).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.nativeBody).visibility)
    }

    @Test
    fun failedNativeLoadHidesTheSlot() {
        AdManager.nativeAdId = "no-such-unit"
        val screen = open<ConnectToWifiActivity>()
        idle()
        // An unknown unit id makes the native load fail, which hides the whole slot.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ly_root_ad).visibility)
    }

    @Test
    fun adsNotAllowedHideTheSlotWithoutARequest() {
        AdManager.adsAllowed = false
        val screen = open<RateActivity>()
        idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ly_root_ad).visibility)
        // The empty headline shows the slot was hidden without ever being filled.
        assertEquals("", screen.findViewById<TextView>(R.id.nativeHeadline).text.toString())
    }
}
