/*
 * Taps the dashboard's tiles and drawer items and checks the intent each one starts. Setup opens
 * the dashboard and drops its preloaded interstitial, so tiles open their screens directly. The
 * mic tile goes through a RECORD_AUDIO request. Store links fall back to the web page when no
 * store app resolves.
 */
package com.example.ble_scanner

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.ble_scanner.ads.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The dashboard's tiles and its drawer. */
class DashboardTest : AppTest() {
    private lateinit var dashboard: DashboardActivity

    @Before
    fun openDashboard() {
        // open takes DashboardActivity from the field's type.
        dashboard = open()
        // The tiles' own screens, without the interstitial that the dashboard preloads.
        AdManager.mInterstitialAd = null
    }

    @Test
    fun tilesOpenTheirScreens() {
        // With no loaded ad, each tap opens its screen at once, however high the counter climbs.
        dashboard.tap(R.id.wifi_connection)
        assertOpened(ConnectToWifiActivity::class.java)
        dashboard.tap(R.id.bluetooth_connection)
        assertOpened(ConnectToBT::class.java)
        dashboard.tap(R.id.wifi_tethering)
        assertOpened(TheteringWifiActivity::class.java)
        dashboard.tap(R.id.wifi_speed_test)
        assertOpened(InternetSpeederActivity::class.java)
    }

    @Test
    fun micTileOpensMicOptionsOnceRecordAudioIsGranted() {
        dashboard.answerPermission(R.id.mic_to_speaker, RECORD_AUDIO, PERMISSION_GRANTED)
        assertOpened(MicOptionsActivity::class.java)
    }

    @Test
    fun micTileDeniedShowsAToast() {
        dashboard.answerPermission(R.id.mic_to_speaker, RECORD_AUDIO, PERMISSION_DENIED)
        // A denial shows the toast and starts nothing beyond the permission dialog, which
        // answerPermission already took off the queue.
        assertEquals("Permissions Denied to record audio", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }

    @Test
    fun menuButtonOpensTheDrawer() {
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawer)
        // Here R.id.back is the menu button. idleFor moves the looper clock on one second so the
        // drawer's opening animation has run its course.
        dashboard.tap(R.id.back)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once the animation's time has passed, the next frame draws the drawer open.
        drawer.computeScroll()
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun shareSendsTheAppNameAndStoreLinkThroughAChooser() {
        dashboard.tap(R.id.tvShareApps)
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("BLE Scanner"))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.example.ble_scanner"))
    }

    @Test
    fun privacyRateAndMoreAppsOpenTheirPages() {
        dashboard.tap(R.id.tv_privacy_policy)
        assertOpened(Intent.ACTION_VIEW, "https://policy.example/privacy")
        dashboard.tap(R.id.tv_rate)
        assertOpened(Intent.ACTION_VIEW, "market://details?id=com.example.ble_scanner")
        dashboard.tap(R.id.tv_more_apps)
        assertOpened(Intent.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=Sample+Developer")
    }

    @Test
    fun rateWithoutAStoreAppOpensTheWebPage() {
        val web = "http://play.google.com/store/apps/details?id=com.example.ble_scanner"
        // Only the http page resolves, so the market link fails and the rate item falls back to
        // the web page.
        onlyResolvable(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
        dashboard.tap(R.id.tv_rate)
        assertOpened(Intent.ACTION_VIEW, web)
    }

    @Test
    fun exitOpensTheRateScreen() {
        dashboard.tap(R.id.tvExitApps)
        assertOpened(RateActivity::class.java)
    }
}
