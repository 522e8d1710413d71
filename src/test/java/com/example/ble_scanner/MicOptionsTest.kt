/*
 * Checks where each button of the mic options screen leads. The live mic buttons open their
 * screens, and the recording and recordings buttons go through a WRITE_EXTERNAL_STORAGE request.
 * Connect opens Bluetooth settings. One test answers the request only after the screen is
 * recreated.
 */
package com.example.ble_scanner

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mic options screen. */
class MicOptionsTest : AppTest() {
    private lateinit var options: MicOptionsActivity

    @Before
    fun openOptions() {
        options = open()
    }

    @Test
    fun liveMicButtonsOpenTheirScreens() {
        options.tap(R.id.live_mic)
        assertOpened(MicActivity::class.java)
        options.tap(R.id.live_mic_hold)
        assertOpened(HoldToLiveMicActivity::class.java)
    }

    @Test
    fun recordOpensOnceStorageIsGranted() {
        options.answerPermission(R.id.record_audios, WRITE_EXTERNAL_STORAGE, PERMISSION_GRANTED)
        assertOpened(SoundRecordingActivity::class.java)
    }

    @Test
    fun grantArrivingAfterTheScreenIsRecreatedStillOpensTheTappedScreen() {
        val screen = Robolectric.buildActivity(MicOptionsActivity::class.java).setup()
        screen.get().tap(R.id.audios_list)
        val request = shadowOf(screen.get()).lastRequestedPermission
        started() // the permission dialog
        // recreate replaces the activity with a new instance that never saw the tap. The grant it
        // receives must still open the recordings list.
        screen.recreate()
        screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertOpened(AudiosRecorderdListActivity::class.java)
    }

    @Test
    fun recordingsOpenAtOnceWhenStorageIsHeld() {
        // Granted ahead of time, so the tap skips the request and opens the list directly.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        options.tap(R.id.audios_list)
        assertOpened(AudiosRecorderdListActivity::class.java)
    }

    @Test
    fun storageDeniedShowsAToast() {
        options.answerPermission(R.id.audios_list, WRITE_EXTERNAL_STORAGE, PERMISSION_DENIED)
        // The storage denial shows the same toast text as the audio one.
        assertEquals("Permissions Denied to record audio", ShadowToast.getTextOfLatestToast())
        assertNull(started())
    }

    @Test
    fun connectOpensBluetoothSettings() {
        options.tap(R.id.connect)
        assertOpened(Settings.ACTION_BLUETOOTH_SETTINGS)
    }
}
