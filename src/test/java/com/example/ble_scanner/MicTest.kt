/*
 * Feeds a fake microphone through LiveMic and checks the bytes that reach the speaker, on both the
 * toggle and hold-to-talk screens. A shadow record source supplies a fixed sample, and an
 * AudioTrack listener collects every written byte. assertPlaysWhile checks that bytes arrive
 * unchanged while on and stop once off, and that the button image matches each state.
 */
package com.example.ble_scanner

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack

/** The microphone is played through the speaker while the mic is on or held. */
class MicTest : AppTest() {
    /**
     * Appended on LiveMic's audio thread and read on the test thread, hence a copy-on-write list
     * whose reads don't clash with the appends.
     */
    private val played = CopyOnWriteArrayList<Byte>()

    @Before
    fun microphoneAndSpeaker() {
        // The microphone hears the 16-bit sample 0x0102 over and over.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Even indexes get 2 and odd ones 1, giving byte pairs 2, 1 in little-endian
                // order. The 5 ms sleep paces the audio loop.
                for (i in offset until offset + size) data[i] = if (i % 2 == 0) 2 else 1
                Thread.sleep(5)
                return size
            }
        })
        ShadowAudioTrack.addAudioDataListener { _, bytes, _ -> played.addAll(bytes.toList()) }
    }

    private fun assertPlaysWhile(on: () -> Unit, off: () -> Unit, button: ImageView, onImage: Int, offImage: Int) {
        on()
        waitFor { played.isNotEmpty() }
        assertEquals(listOf<Byte>(2, 1, 2, 1), played.take(4))
        assertEquals(onImage, shadowOf(button.drawable).createdFromResId)
        off()
        // stop joins the audio thread, so nothing is written after off() returns and the count
        // must hold over the next 100 ms.
        val heard = played.size
        Thread.sleep(100)
        assertEquals(heard, played.size)
        assertEquals(offImage, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun liveMicButtonTurnsPlaybackOnAndOff() {
        val mic = open<MicActivity>()
        val button = mic.findViewById<ImageView>(R.id.buttonMic)
        assertPlaysWhile({ button.performClick() }, { button.performClick() }, button, R.drawable.mic_on, R.drawable.mic_off)
    }

    @Test
    fun holdToTalkPlaysOnlyWhileHeld() {
        val mic = open<HoldToLiveMicActivity>()
        val button = mic.findViewById<ImageView>(R.id.buttonMic)
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, 1f, 0))
        // Opening the screen alone plays nothing.
        assertTrue(played.isEmpty())
        assertPlaysWhile({ touch(MotionEvent.ACTION_DOWN) }, { touch(MotionEvent.ACTION_UP) }, button,
            R.drawable.hold_to_speak_btn, R.drawable.hold_to_speak_off_btn)
    }
}
