/*
 * Plays the microphone through the speaker only while the mic button is pressed. onCreate wraps
 * the button and its animation in a LiveMic. The touch listener starts the LiveMic on press and
 * stops it on release or cancel. Back presses count toward AdManager's interstitial rhythm, and
 * onDestroy stops the mic.
 */
package com.example.ble_scanner

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.example.ble_scanner.databinding.ActivityHoldToLiveMicBinding
import com.example.ble_scanner.utility.LiveMic
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Hold-to-talk mic: microphone-to-speaker playback runs only while the button is held.
 */
class HoldToLiveMicActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHoldToLiveMicBinding
    private lateinit var liveMic: LiveMic

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoldToLiveMicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdManager.setNativeAd(binding.root, this)

        binding.back.setOnClickListener {
            onBackPressed()
        }
        liveMic = LiveMic(binding.buttonMic, binding.animationView, R.drawable.hold_to_speak_btn, R.drawable.hold_to_speak_off_btn)
        // Returning true consumes ACTION_DOWN, which keeps ACTION_UP and ACTION_CANCEL coming to
        // this listener. Moves and other actions fall through the when.
        binding.buttonMic.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> liveMic.start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> liveMic.stop()
            }
            true
        }
    }

    override fun onBackPressed() {
        // Every back press adds one. Once the count reaches THRESHOLD with an ad loaded, the ad
        // shows first. On dismissal a new ad is requested, and onBackPressed runs again through
        // this same check before super closes the screen.
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AdManager.initializeInterstitialAd(this@HoldToLiveMicActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop returns at once when the mic is already off, so this is harmless after a release.
        liveMic.stop()
    }
}
