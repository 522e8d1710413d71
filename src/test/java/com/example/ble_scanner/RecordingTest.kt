/*
 * Exercises the sound recorder and the recordings list against real files in the external "BLE
 * Scanner" folder. Recorder tests drive the record and play buttons and read the player's current
 * media item. List tests first write one-second silent WAV files, then open the list to play,
 * pause, delete and switch rows, waiting until the player is actually playing. assertReleased
 * checks that a replaced player's playback thread has ended.
 */
package com.example.ble_scanner

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sound recorder and the list of recordings. */
class RecordingTest : AppTest() {
    private val folder
        get() = File(Environment.getExternalStorageDirectory(), "BLE Scanner")

    /**
     * Compares the resource that the ImageView's current drawable was created from.
     */
    private fun ImageView.shows(image: Int) = assertEquals(image, shadowOf(drawable).createdFromResId)

    @Test
    fun recordsIntoTheAppFolderAndPlaysTheLastRecording() {
        val recorder = open<SoundRecordingActivity>()
        val record = recorder.findViewById<ImageView>(R.id.recording)
        val play = recorder.findViewById<ImageView>(R.id.play_btn)
        record.performClick()
        assertEquals("Recording started!", ShadowToast.getTextOfLatestToast())
        record.shows(R.drawable.stop_recording)
        assertTrue(folder.isDirectory)

        // Play while recording stops the recording first, then plays the file just made.
        play.performClick()
        assertEquals("Recording stopped!", ShadowToast.getTextOfLatestToast())
        record.shows(R.drawable.start_recording)
        play.shows(R.drawable.pause_btn)
        val played = File(recorder.simpleExoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.path!!)
        assertEquals(folder, played.parentFile)
        // The name is recording_ followed by a four-digit year, month and day, a space, hours,
        // minutes and seconds, then .mp3.
        assertTrue(played.name.matches(Regex("recording_\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.mp3")))
    }

    @Test
    fun playingAgainReleasesTheEarlierPlayer() {
        val recorder = open<SoundRecordingActivity>()
        recorder.tap(R.id.recording)
        recorder.tap(R.id.play_btn)
        val first = recorder.simpleExoPlayer!!
        recorder.tap(R.id.play_btn)
        assertReleased(first)
    }

    private fun assertReleased(player: SimpleExoPlayer) {
        // waitFor gives the released player's playback thread up to five seconds to end. The
        // assert fails if the thread is still alive.
        waitFor { !player.playbackLooper.thread.isAlive }
        assertFalse(player.playbackLooper.thread.isAlive)
    }

    @Test
    fun playWithoutARecordingAsksForOne() {
        open<SoundRecordingActivity>().tap(R.id.play_btn)
        assertEquals("Please record a file first", ShadowToast.getTextOfLatestToast())
    }

    /** A second of silence as 16-bit mono PCM in a WAV file, which the player can play here. */
    private fun silence(file: File) {
        // One second at 44100 samples of 2 bytes is 88200 bytes of zero samples.
        val pcm = 44100 * 2
        // The 44-byte header starts with RIFF and size 36 + 88200 = 88236. A 16-byte fmt chunk
        // follows: PCM format 1, one channel, 44100 Hz, 88200 bytes a second, 2-byte blocks and 16
        // bits. Last comes the data chunk of 88200 bytes.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(44100).putInt(pcm).putShort(2)
            .putShort(16).put("data".toByteArray()).putInt(pcm)
        file.writeBytes(header.array() + ByteArray(pcm))
    }

    private fun AudiosRecorderdListActivity.waitUntilPlaying() {
        // Robolectric's AudioTrack takes the whole file at once, so it would end on its first
        // step of playing; looped, it keeps playing.
        simpleExoPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
        // At most 250 rounds of 20 ms real sleep and 50 ms of looper time, about 5 s real and 12.5
        // s on the looper clock, before the assert.
        for (i in 0 until 250) {
            if (simpleExoPlayer!!.isPlaying) break
            // The player's own thread runs in real time, its clock with the main looper's.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(simpleExoPlayer!!.isPlaying)
    }

    @Test
    fun listShowsTheFolderPlaysAndPausesARowAndDeletesAFile() {
        // The file is written before the list opens, so the first row shows it.
        folder.mkdirs()
        val file = File(folder, "recording_1.wav").also { silence(it) }
        val list = open<AudiosRecorderdListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        fun icon() = rows.getChildAt(0).findViewById<ImageView>(R.id.icon)
        assertEquals(View.GONE, list.findViewById<View>(R.id.no_audios).visibility)
        assertEquals("recording_1.wav", rows.getChildAt(0).findViewById<TextView>(R.id.tv_song_name).text)

        icon().performClick()
        list.waitUntilPlaying()
        assertEquals(file.path, list.simpleExoPlayer!!.currentMediaItem!!.playbackProperties!!.uri.path)
        icon().shows(R.drawable.ic_round_pause_circle_24)

        icon().performClick()
        // idle runs the pause's queued work before the player and icon are checked.
        idle()
        assertFalse(list.simpleExoPlayer!!.isPlaying)
        icon().shows(R.drawable.ic_round_play_circle_24)

        // The row's menu deletes both the file and its row, leaving the list empty after idle.
        rows.getChildAt(0).findViewById<View>(R.id.menu).performClick()
        idle()
        assertFalse(file.exists())
        assertEquals(0, rows.childCount)
    }

    @Test
    fun tappingAnotherRowsNameReleasesThePlayingOne() {
        folder.mkdirs()
        for (name in listOf("recording_1.wav", "recording_2.wav")) silence(File(folder, name))
        val list = open<AudiosRecorderdListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        rows.getChildAt(0).findViewById<View>(R.id.icon).performClick()
        list.waitUntilPlaying()
        val first = list.simpleExoPlayer!!
        // Tapping the second row's name plays that file and releases the first player.
        rows.getChildAt(1).findViewById<View>(R.id.tv_song_name).performClick()
        list.waitUntilPlaying()
        assertReleased(first)
    }

    @Test
    fun emptyFolderShowsNoAudiosAndHidesTheAdSlot() {
        val list = open<AudiosRecorderdListActivity>()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.no_audios).visibility)
        // With no recordings, the no_audios text shows and the ad slot stays hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.ly_root_ad).visibility)
    }
}
