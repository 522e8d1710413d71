/*
 * Tests that the Wi-Fi, Bluetooth and tethering screens send the user to the system settings. Each
 * test opens one activity with open, acts on a switch or button, and then checks the intent that
 * was started. That check matches a settings component class, a Settings action or an app
 * activity. The fallback tests call onlyResolvable before opening the screen, and then expect the
 * same control to end on ACTION_WIFI_SETTINGS instead.
 */
package com.example.ble_scanner

import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.widget.Switch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The Wi-Fi, Bluetooth and tethering screens lead to the system settings. */
class SettingsScreensTest : AppTest() {

    /**
     * Compares the started intent's component with the given class in the com.android.settings
     * package. The !! makes the test fail at once if started() returns null.
     */
    private fun assertOpenedComponent(className: String) =
        assertEquals(ComponentName("com.android.settings", className), started()!!.component)

    @Test
    fun wifiSwitchShowsWifiStateAndTogglingOpensWifiSettings() {
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        val screen = open<ConnectToWifiActivity>()
        val switch = screen.findViewById<Switch>(R.id.switch_wifi_tethering)
        assertTrue(switch.isChecked)
        switch.toggle()
        assertOpenedComponent("com.android.settings.wifi.WifiSettings")
    }

    @Test
    fun wifiSwitchWithoutTheSettingsScreenOpensTheWifiSettingsAction() {
        onlyResolvable(Intent(Settings.ACTION_WIFI_SETTINGS))
        open<ConnectToWifiActivity>().findViewById<Switch>(R.id.switch_wifi_tethering).toggle()
        assertOpened(Settings.ACTION_WIFI_SETTINGS)
    }

    @Test
    fun bluetoothSwitchShowsAdapterStateAndItAndTetherOpenBluetoothSettings() {
        // Enables the shadow default adapter before ConnectToBT opens, so its switch starts
        // checked.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val screen = open<ConnectToBT>()
        val switch = screen.findViewById<Switch>(R.id.switch_id)
        assertTrue(switch.isChecked)
        switch.toggle()
        assertOpened(Settings.ACTION_BLUETOOTH_SETTINGS)
        // The tether button, with id ble_tehetering as spelled in the layout, is expected to open
        // the same Bluetooth settings action as the switch.
        screen.tap(R.id.ble_tehetering)
        assertOpened(Settings.ACTION_BLUETOOTH_SETTINGS)
    }

    @Test
    fun bluetoothWithoutItsSettingsOpensWifiSettings() {
        // Only the Wi-Fi settings action is made resolvable, so the Bluetooth tether button is
        // expected to land there.
        onlyResolvable(Intent(Settings.ACTION_WIFI_SETTINGS))
        open<ConnectToBT>().tap(R.id.ble_tehetering)
        assertOpened(Settings.ACTION_WIFI_SETTINGS)
    }

    @Test
    fun bluetoothGuideButtonOpensTheGuide() {
        open<ConnectToBT>().tap(R.id.ble_guide)
        assertOpened(GuideForBTActivity::class.java)
    }

    @Test
    fun tetheringButtonOpensTetheringSettingsAndGuideOpensTheWifiGuide() {
        val screen = open<TheteringWifiActivity>()
        screen.tap(R.id.wifi_tethering_btn)
        // The backslash escapes the dollar sign, so the expected class is the nested
        // Settings$TetherWifiSettingsActivity, not a Kotlin template.
        assertOpenedComponent("com.android.settings.Settings\$TetherWifiSettingsActivity")
        screen.tap(R.id.wifi_tethering_guide)
        assertOpened(GuideToWifiActivity::class.java)
    }

    @Test
    fun tetheringWithoutItsSettingsScreenOpensWifiSettings() {
        onlyResolvable(Intent(Settings.ACTION_WIFI_SETTINGS))
        open<TheteringWifiActivity>().tap(R.id.wifi_tethering_btn)
        assertOpened(Settings.ACTION_WIFI_SETTINGS)
    }
}
