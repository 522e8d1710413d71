/*
 * Tests InternetSpeederActivity together with DataService. The service's thread and the activity
 * share static state: DataService.dataThread and InternetSpeederActivity.speed, which the tests
 * poll with waitFor. ShadowTrafficStats counters are moved between readings to produce a known
 * speed. Other tests check four things: recreating the activity leaves one SpeedUpdateLoop thread,
 * a denial with request code 45 shows a toast and closes after four seconds, and speedSetter
 * formats the value and unit at the B/s, Kbps and Mbps boundaries.
 */
package com.example.ble_scanner

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.ACCESS_WIFI_STATE
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.widget.TextView
import com.example.ble_scanner.utility.DataService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiInfo

/** The speed meter, fed by DataService. */
class SpeedMeterTest : AppTest() {
    /**
     * Order matters: the denied test compares this array element by element with the permissions
     * the activity requests.
     */
    private val permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_WIFI_STATE, ACCESS_NETWORK_STATE)

    @Test
    fun grantedStartsDataServiceAndShowsTheDownloadSpeedAndWifiName() {
        // Granting before open means the activity starts DataService at once rather than
        // requesting permissions.
        shadowOf(app).grantPermissions(*permissions)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected Wi-Fi network, plus the SSID "HomeNet" in the connection info set below, is
        // what the Wi-Fi name view is expected to show.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(wifiInfo).setSSID("HomeNet")
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifiInfo)
        // Both counters start at 1000 bytes as the baseline for the service's first reading.
        ShadowTrafficStats.setTotalRxBytes(1000)
        ShadowTrafficStats.setTotalTxBytes(1000)

        val meter = open<InternetSpeederActivity>()
        // Robolectric only records a started service, so the test takes that intent and runs
        // DataService with it by hand on the next lines.
        val service = shadowOf(app).nextStartedService
        assertEquals(DataService::class.java.name, service.component!!.className)
        Robolectric.buildService(DataService::class.java, service).create().startCommand(0, 1)
        // Once the service's thread sleeps after its first reading, the device receives 3 MiB.
        waitFor { DataService.dataThread?.state == Thread.State.TIMED_WAITING }
        ShadowTrafficStats.setTotalRxBytes(1000 + 3 * 1024 * 1024)
        // The speed is the Rx difference between two readings: (1000 + 3145728) − 1000 = 3145728
        // bytes, exactly 3 × 1024 × 1024, which is shown as "3" "Mbps".
        waitFor { InternetSpeederActivity.speed == 3L * 1024 * 1024 }
        // Runs the main looper's pending tasks so the text views hold the new speed before they
        // are read.
        idle()
        assertEquals("3", meter.findViewById<TextView>(R.id.download_speed_text_view).text)
        assertEquals("Mbps", meter.findViewById<TextView>(R.id.unit).text)

        val wifiName = meter.findViewById<TextView>(R.id.tv_wifi_name)
        // The Wi-Fi name arrives through later main-looper posts, so each poll first drains the
        // looper.
        waitFor { idle(); wifiName.text.contains("HomeNet") }
        assertTrue(wifiName.text.contains("HomeNet"))
    }

    @Test
    fun rotatingTheScreenKeepsOneUpdateLoop() {
        shadowOf(app).grantPermissions(*permissions)
        // Counts live threads that have any stack frame whose class name ends in SpeedUpdateLoop.
        fun loops() = Thread.getAllStackTraces().count { (thread, stack) ->
            thread.isAlive && stack.any { it.className.endsWith("SpeedUpdateLoop") }
        }
        // Loops left running from earlier tests in the same JVM must end first, or the count would
        // not start from zero.
        waitFor { loops() == 0 }
        val meter = Robolectric.buildActivity(InternetSpeederActivity::class.java).setup()
        // Each recreate destroys the activity and creates a new one; after two of them, exactly
        // one loop must remain.
        meter.recreate()
        meter.recreate()
        // Loops from destroyed instances stop asynchronously, so the count is polled until it
        // settles before the assertion.
        waitFor { loops() == 1 }
        assertEquals(1, loops())
    }

    @Test
    fun deniedShowsAToastAndClosesTheAppAfterFourSeconds() {
        val meter = open<InternetSpeederActivity>()
        val request = shadowOf(meter).lastRequestedPermission
        assertEquals(45, request.requestCode)
        assertArrayEquals(permissions, request.requestedPermissions)
        // Four denials, one for each requested permission, in the same order.
        meter.onRequestPermissionsResult(45, request.requestedPermissions, IntArray(4) { PERMISSION_DENIED })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("All permissions are required"))
        // The close is delayed, so the activity must still be running right after the toast.
        assertFalse(meter.isFinishing)
        // Sleeps 4.5 s, half a second past the four-second delay, before draining the looper so
        // the close has become due.
        Thread.sleep(4500)
        idle()
        assertTrue(meter.isFinishing)
    }

    @Test
    fun speedShowsBytesKbpsAndMbpsAtTheirBoundaries() {
        val meter = open<InternetSpeederActivity>()
        // 1536 / 1024 = 1.5 Kbps. 1048575 bytes is 1023.999 Kbps, which is shown rounded as "1024
        // Kbps" but is still below the Mbps threshold. 2621440 / 1048576 = 2.5 Mbps.
        for ((speed, shown) in listOf(1023L to "1023 B/s", 1024L to "1 Kbps", 1536L to "1.5 Kbps",
                1024L * 1024 - 1 to "1024 Kbps", 1024L * 1024 to "1 Mbps", 5L * 1024 * 1024 / 2 to "2.5 Mbps")) {
            InternetSpeederActivity.speed = speed
            // Sets the shared speed directly and calls speedSetter without any service, so only
            // the formatting is tested.
            InternetSpeederActivity.speedSetter()
            val text = meter.findViewById<TextView>(R.id.download_speed_text_view).text
            assertEquals(shown, "$text ${meter.findViewById<TextView>(R.id.unit).text}")
        }
    }
}
