/*
 * Toggles microphone-to-speaker playback with a single button. Each click starts the LiveMic when
 * it is off and stops it when it is on, and the button's image and animation follow. Back presses
 * feed AdManager's interstitial count, and onDestroy stops playback.
 */
package com.example.ble_scanner

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.example.ble_scanner.databinding.ActivityMicBinding
import com.example.ble_scanner.utility.LiveMic
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Live mic: the button turns microphone-to-speaker playback on and off.
 */
class MicActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMicBinding
    private lateinit var liveMic: LiveMic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdManager.setNativeAd(binding.root, this)

        binding.back.setOnClickListener {
            onBackPressed()
        }
        liveMic = LiveMic(binding.buttonMic, binding.animationView, R.drawable.mic_on, R.drawable.mic_off)
        binding.buttonMic.setOnClickListener {
            // isOn is read here on the main thread, where start and stop also run, so successive
            // clicks alternate between on and off.
            if (liveMic.isOn) liveMic.stop() else liveMic.start()
        }
    }

    override fun onBackPressed() {
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AdManager.initializeInterstitialAd(this@MicActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen while on would otherwise leave the audio thread recording.
        liveMic.stop()
    }
}
