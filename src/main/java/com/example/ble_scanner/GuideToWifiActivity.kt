/*
 * Displays the Wi-Fi guide layout; its only behaviour is leaving, and both the back icon and
 * system back take the same path.
 */
package com.example.ble_scanner

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.google.android.gms.ads.FullScreenContentCallback

class GuideToWifiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_to_wifi)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The shared counter grows on each press. Once it reaches THRESHOLD and an ad is loaded,
        // the ad is shown instead of leaving; dismissing it requests a new ad and re-runs this
        // method, otherwise the activity finishes normally.
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AdManager.initializeInterstitialAd(this@GuideToWifiActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }
}
