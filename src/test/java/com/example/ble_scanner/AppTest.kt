/*
 * Base for the Robolectric tests. Before each test it puts AdManager's shared state back to no ad,
 * a zero count and fixed unit ids. After each test it marks the polling threads stopped. Its
 * helpers stand for user steps and checks: open an activity through its lifecycle, tap a view,
 * take the next started intent, answer a permission request, and let only one intent resolve.
 */
package com.example.ble_scanner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import com.example.ble_scanner.ads.AdManager
import com.example.ble_scanner.utility.DataService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared ground for the tests: AdManager's state reset, and the steps a user takes. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application
        get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetAds() {
        AdManager.counter = 0
        AdManager.mInterstitialAd = null
        AdManager.adLoading = false
        AdManager.requestCount = 0
        AdManager.buttonClicked = null
        AdManager.adsAllowed = true
        AdManager.interstitialAdId = "ca-app-pub-3940256099942544/1033173712"
        AdManager.nativeAdId = "ca-app-pub-3940256099942544/2247696110"
    }

    @After
    fun stopPolling() {
        // After each test, the threads' names are set to "stopped" and service_status to false.
        // The ?. skips a thread that a test never started.
        DataService.dataThread?.name = "stopped"
        DataService.service_status = false
        InternetSpeederActivity.thread?.name = "stopped"
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits up to five seconds for work on other threads. */
    fun waitFor(condition: () -> Boolean) {
        // Polls every 10 ms and gives up after 5000 ms without failing, so callers assert the
        // condition themselves afterwards.
        val until = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < until) Thread.sleep(10)
    }

    inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

    fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Each call takes the next started intent off the queue, so the next call sees the one after
     * it, or null.
     */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    fun assertOpened(screen: Class<out Activity>) = assertEquals(screen.name, started()?.component?.className)

    fun assertOpened(action: String, data: String? = null) {
        val intent = started()!!
        assertEquals(action, intent.action)
        assertEquals(data, intent.dataString)
    }

    /** Taps [button], which asks for [permission], and gives the user's [answer]. */
    fun Activity.answerPermission(button: Int, permission: String, answer: Int) {
        tap(button)
        // Robolectric records the permission dialog as a started intent with this action. Reading
        // it here also takes it off the queue, so the screen that the answer opens comes next.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started()!!.action)
        val request = shadowOf(this).lastRequestedPermission
        assertArrayEquals(arrayOf(permission), request.requestedPermissions)
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
    }

    /** Activities are checked as on a device, where only [intent] finds one. */
    fun onlyResolvable(intent: Intent) {
        // With checking on, startActivity throws ActivityNotFoundException for intents without a
        // match. The market link therefore fails, while this one intent resolves to a made-up app.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Screen" }
        })
    }
}
