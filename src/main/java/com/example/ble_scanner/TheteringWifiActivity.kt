/*
 * Shows a back arrow and two buttons: one opens the system Wi-Fi tethering screen, the other opens
 * a guide. Both the guide button and back presses go through interstitial ads from AdManager. The
 * tethering button starts the Settings app's tethering activity by explicit component and falls
 * back to the general Wi-Fi settings when that activity can't be found. Each guide click and back
 * press adds one to the shared AdManager.counter. An ad is shown once the counter reaches
 * THRESHOLD and an ad is loaded.
 */
package com.example.ble_scanner

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.google.android.gms.ads.FullScreenContentCallback

class TheteringWifiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thetering_wifi)

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        AdManager.setNativeAd(window.decorView, this)

        findViewById<ImageView>(R.id.wifi_tethering_btn).setOnClickListener {
            // Try the system tethering screen first, fall back to plain Wi-Fi settings
            try {
                // An explicit component throws ActivityNotFoundException when the Settings app has
                // no such activity, which sends control to the fallback.
                startActivity(
                    Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(
                            ComponentName(
                                "com.android.settings",
                                "com.android.settings.Settings\$TetherWifiSettingsActivity"
                            )
                        )
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }

        findViewById<ImageView>(R.id.wifi_tethering_guide).setOnClickListener {

            AdManager.counter++
            if(AdManager.mInterstitialAd!=null && (AdManager.counter >= AdManager.THRESHOLD)){
                // Here showAdmobInterstitialAd receives the clicked view instead of a callback,
                // and GuideToWifiActivity is not started in this branch.
                AdManager.showAdmobInterstitialAd(this,it)
            }

            else{
                startActivity(Intent(this, GuideToWifiActivity::class.java))
            }
        }
    }

    /**
     * Leaves at once when no ad is loaded or the counter is below THRESHOLD. Otherwise, after the
     * ad is dismissed, a new interstitial is requested and onBackPressed runs again, counting once
     * more.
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
                    AdManager.initializeInterstitialAd(this@TheteringWifiActivity)
                    onBackPressed()
                    

                }
            })
        }
    }
}
