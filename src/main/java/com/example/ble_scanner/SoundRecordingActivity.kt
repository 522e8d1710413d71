/*
 * Records microphone audio into a timestamped file in a folder named after the app on external
 * storage, and plays the last recording back with ExoPlayer. The record button flips the recording
 * flag and calls startRecording or stopRecording. The play button first ends any recording, then
 * starts or stops playback of lastRecordedFile. isRecordingActivated becomes true only once the
 * recorder has actually started, so stopRecording calls stop only on a started recorder.
 * lastRecordedFile is cleared whenever starting or stopping fails, which keeps playback off. Back
 * presses count toward an interstitial ad managed by AdManager.
 */
package com.example.ble_scanner

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.gms.ads.FullScreenContentCallback
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class SoundRecordingActivity : AppCompatActivity() {

    /**
     * A new recorder is created in each startRecording. It is released by startRecording's failure
     * path or by stopRecording, and the reference is not cleared afterwards.
     */
    private var recorder: MediaRecorder? = null
    private var audioRecordedPath: String? = null
    private var lastRecordedFile: File? = null
    /**
     * True only between a successful start() and the next stopRecording. The recording flag, by
     * contrast, flips before the recorder is even tried.
     */
    private var isRecordingActivated = false
    var recording = false
    /**
     * Replaced on each play by createPlayerAndPlay. stopPlayer releases it but keeps the
     * reference.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null

    private lateinit var buttonRecording: ImageView
    private lateinit var buttonPlay: ImageView
    /**
     * Each back press adds one to the shared AdManager.counter. Leaving happens at once when no
     * interstitial is loaded or the counter is below THRESHOLD. Otherwise the ad is shown; on
     * dismissal a new interstitial is requested and onBackPressed runs again, counting once more
     * before the same check.
     */
    override fun onBackPressed() {
        AdManager.counter++
        if(AdManager.mInterstitialAd==null||(AdManager.counter < AdManager.THRESHOLD))
        {
            super.onBackPressed()
        }

        else {

            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AdManager.initializeInterstitialAd(this@SoundRecordingActivity)
                    onBackPressed()
                    

                }
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sound_recording)

        AdManager.setNativeAd(window.decorView, this)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        buttonRecording = findViewById(R.id.recording)
        buttonPlay = findViewById(R.id.play_btn)

        // Any running playback is stopped and the play icon is reset before recording toggles.
        buttonRecording.setOnClickListener {
            if (lastRecordedFile != null) {
                if (simpleExoPlayer?.isPlaying == true) {
                    stopPlayer()
                    buttonPlay.setImageDrawable(getDrawable(R.drawable.play_btn))
                }
            }
            // The recording flag flips before start or stop runs; startRecording turns it back
            // when the recorder fails.
            if (recording) {
                buttonRecording.setImageDrawable(getDrawable(R.drawable.start_recording))
                recording = false
                stopRecording()
            } else {
                buttonRecording.setImageDrawable(getDrawable(R.drawable.stop_recording))
                recording = true
                startRecording()
            }
        }

        // Playing first ends an ongoing recording so lastRecordedFile is a finished file. If stop
        // failed there, lastRecordedFile is now null and the toast below is shown instead.
        buttonPlay.setOnClickListener {
            if (recording) {
                buttonRecording.setImageDrawable(getDrawable(R.drawable.start_recording))
                recording = false
                stopRecording()
            }

            if (lastRecordedFile != null) {
                if (simpleExoPlayer?.isPlaying == true) {
                    stopPlayer()
                    buttonPlay.setImageDrawable(getDrawable(R.drawable.play_btn))
                } else {
                    playAudio()
                }
            } else {
                Toast.makeText(this, "Please record a file first", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun playAudio() {
        buttonPlay.setImageDrawable(getDrawable(R.drawable.pause_btn))
        // Reached only when lastRecordedFile is non-null, which the play click listener checks
        // first.
        createPlayerAndPlay(this, lastRecordedFile!!.absolutePath)
    }

    private fun startRecording() {
        try {
            // Recordings go into a folder named after the app on external storage
            val recordingDirectoryPath =
                "${Environment.getExternalStorageDirectory().absolutePath}/${if (applicationInfo.labelRes == 0) applicationInfo.nonLocalizedLabel.toString() else getString(applicationInfo.labelRes)}"
            val dir = File(recordingDirectoryPath)
            if (!dir.exists()) {
                dir.mkdir()
                dir.mkdirs()
            }

            // The name carries the time only to the second, so two recordings started within the
            // same second get the same path.
            val audioFileName = "recording_${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())}.mp3"
            lastRecordedFile = File("${dir.absolutePath}/$audioFileName")
            audioRecordedPath = lastRecordedFile!!.absolutePath
            // MediaRecorder needs this order: source, output format, encoder and output file, then
            // prepare and start. A call out of that order throws IllegalStateException, which the
            // RuntimeException catch below handles.
            recorder = MediaRecorder()
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder?.setOutputFile(audioRecordedPath)
            recorder?.prepare()
            recorder?.start()

            // Set only after start() returns, so any exception above leaves it false and triggers
            // the cleanup below.
            isRecordingActivated = true
            Toast.makeText(this, "Recording started!", Toast.LENGTH_SHORT).show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A recorder that failed to prepare or start is released, its file is not offered for
        // playing, and the screen shows that nothing is being recorded.
        if (!isRecordingActivated) {
            recorder?.release()
            lastRecordedFile = null
            recording = false
            buttonRecording.setImageDrawable(getDrawable(R.drawable.start_recording))
        }
    }

    private fun stopRecording() {
        if (isRecordingActivated) {
            // stop throws when no audio was captured yet; the file then holds nothing to play.
            try {
                recorder?.stop()
            } catch (e: RuntimeException) {
                lastRecordedFile?.delete()
                lastRecordedFile = null
            }
            // The recorder is released whether or not stop succeeded.
            recorder?.release()
            isRecordingActivated = false

            Toast.makeText(this, "Recording stopped!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "You are not recording right now!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * A new player is built on every play, once the previous one is released.
     */
    private fun createPlayerAndPlay(context: Context, filePath: String) {
        simpleExoPlayer?.release()
        simpleExoPlayer = SimpleExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .build()

        // The listener is attached after prepare. It is the only place that resets the play icon
        // when playback finishes by itself.
        try {
            val mediaItem = MediaItem.Builder()

                    .setUri(Uri.fromFile(File(filePath)))
                .build()

            simpleExoPlayer?.addMediaItem(mediaItem)
            simpleExoPlayer?.prepare()
            simpleExoPlayer?.playWhenReady = true
            simpleExoPlayer?.addListener(eventListener)

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG", "Error : $e")
        }
    }

    // Resets the play button once playback reaches the end
    private val eventListener: Player.EventListener = object : Player.EventListener {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // On STATE_ENDED the player is stopped, so the next play click sees isPlaying false
            // and calls playAudio, which builds a fresh player.
            if (playbackState == Player.STATE_ENDED) {
                buttonPlay.setImageDrawable(getDrawable(R.drawable.play_btn))
                simpleExoPlayer?.stop()
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {}
    }

    private fun stopPlayer() {
        // Stops playback if it runs; the player is released in any state.
        if (simpleExoPlayer?.isPlaying == true) {
            simpleExoPlayer?.stop()
        }
        simpleExoPlayer?.release()
    }

    /**
     * Releases the player and ends any recording. If nothing is recording, stopRecording shows its
     * "not recording" toast.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
        stopRecording()
    }
}
