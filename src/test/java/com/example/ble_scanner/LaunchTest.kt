/*
 * Checks how the launcher picks its ad unit ids. A database whose meta count is above the stored
 * "ad version" has its ids stored and used. An equal count, unreadable JSON or no database leave
 * the stored ids in use. Every case expects an interstitial loaded after launch, and the first
 * also has "Let's start" show that ad before the dashboard.
 */
package com.example.ble_scanner

import com.example.ble_scanner.ads.AdManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The launcher loads the ad unit ids (DataBaseAdFetcher) and "Let's start" opens the dashboard. */
class LaunchTest : AppTest() {
    private val ids = """"ids": {"id": "ca-app-pub-1~2", "interId": "ca-app-pub-1/10", "nativeId": "ca-app-pub-1/20", "banId": "ca-app-pub-1/30"}"""
    private val prefs
        get() = app.getSharedPreferences("ads", 0)

    private fun database(json: String) {
        val file = File.createTempFile("database", ".json")
        file.writeText(json)
        // The temp file's path goes into the firebase.database.file system property. noDatabase
        // clears it after each test, so later tests launch without one.
        System.setProperty("firebase.database.file", file.path)
    }

    /**
     * commit writes synchronously, so version 3 and the stored interstitial id are in place before
     * the launcher reads them.
     */
    private fun storedIds() = prefs.edit().putInt("ad version", 3).putString("interstitialAdId", "ca-app-pub-9/90").commit()

    /**
     * idle runs what the launch queued on the main looper, so the checks see its results.
     */
    private fun launch(): MainActivity = open<MainActivity>().also { idle() }

    @After
    fun noDatabase() {
        System.clearProperty("firebase.database.file")
    }

    @Test
    fun newerVersionStoresTheIdsAndLetsStartShowsThePreloadedAdThenTheDashboard() {
        database("""{"meta": {"count": 4}, $ids}""")
        val main = launch()
        assertNotNull(MyApp.getMyInstance())
        // No version is stored in this test, so a count of 4 is newer and replaces it.
        assertEquals(4, prefs.getInt("ad version", 0))
        assertEquals("ca-app-pub-1/10", prefs.getString("interstitialAdId", null))
        assertEquals("ca-app-pub-1/20", AdManager.nativeAdId)
        assertNotNull(AdManager.mInterstitialAd)

        main.tap(R.id.iv_lets_start)
        assertNull(started())
        idle()
        assertOpened(DashboardActivity::class.java)
        assertNotNull(AdManager.mInterstitialAd)
    }

    @Test
    fun letsStartWithoutAnAdOpensTheDashboardAtOnce() {
        AdManager.adsAllowed = false
        launch().tap(R.id.iv_lets_start)
        assertOpened(DashboardActivity::class.java)
    }

    @Test
    fun sameVersionTakesTheStoredIds() {
        storedIds()
        database("""{"meta": {"count": 3}, $ids}""")
        launch()
        assertEquals("ca-app-pub-9/90", AdManager.interstitialAdId)
        assertNotNull(AdManager.mInterstitialAd)
    }

    @Test
    fun failedReadTakesTheStoredIds() {
        storedIds()
        database("{not json")
        launch()
        assertEquals("ca-app-pub-9/90", AdManager.interstitialAdId)
        assertNotNull(AdManager.mInterstitialAd)
    }

    @Test
    fun withoutMetaNodeTakesTheStoredIds() {
        storedIds()
        launch()
        assertEquals("ca-app-pub-9/90", AdManager.interstitialAdId)
        assertNotNull(AdManager.mInterstitialAd)
    }
}
