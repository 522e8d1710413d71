/*
 * Streams microphone audio straight to the speaker on a background thread. start sets isOn, shows
 * the on image, plays the animation and launches play(). play copies 16-bit mono PCM from an
 * AudioRecord to an AudioTrack until isOn turns false. stop clears the flag and joins the thread,
 * so both are released before the off image shows.
 */
package com.example.ble_scanner.utility

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

/**
 * Microphone-to-speaker playback for the mic screens: while on, a background thread writes what the
 * microphone records to the speaker, and the screen's button and animation show the state.
 */
class LiveMic(
    private val button: ImageView,
    private val animation: LottieAnimationView,
    private val onImage: Int,
    private val offImage: Int
) {
    /**
     * Volatile, so the audio thread's loop sees the write from stop and leaves.
     */
    @Volatile
    var isOn = false
        private set
    private var thread: Thread? = null

    fun start() {
        if (isOn) return
        isOn = true
        button.setImageResource(onImage)
        animation.playAnimation()
        thread = Thread { play() }.apply { start() }
    }

    fun stop() {
        if (!isOn) return
        isOn = false
        // join blocks the caller until the loop's current read returns and play releases its
        // objects. Because of this, a later start never runs two recorders at once.
        thread?.join()
        thread = null
        button.setImageResource(offImage)
        animation.pauseAnimation()
    }

    private fun play() {
        val recordSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val playSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, recordSize)
        val track = AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT, playSize, AudioTrack.MODE_STREAM)
        // At 44100 Hz, 16-bit mono is 88200 bytes a second, so each pass carries recordSize/88200
        // seconds of sound.
        val buffer = ByteArray(recordSize)
        record.startRecording()
        track.play()
        while (isOn) {
            val read = record.read(buffer, 0, buffer.size)
            // Zero or a negative error code from read is skipped rather than written.
            if (read > 0) {
                track.write(buffer, 0, read)
            }
        }
        record.stop()
        record.release()
        track.stop()
        track.release()
    }

    companion object {
        private const val SAMPLE_RATE = 44100
    }
}
