/*
 * Shows a switch that mirrors whether Wi-Fi is on, and sends the user to the system Wi-Fi settings
 * when it is toggled, because the switch never changes Wi-Fi itself. onCreate sets up the layout,
 * the back icon and a native ad once. onResume reads the Wi-Fi state again on every return, so the
 * switch matches changes made in settings. Back presses pass through the shared AdManager counter.
 */
package com.example.ble_scanner

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.google.android.gms.ads.FullScreenContentCallback

class ConnectToWifiActivity : AppCompatActivity() {
    private lateinit var wifiSwitch: Switch
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_to_wifi)

        wifiSwitch = findViewById(R.id.switch_wifi_tethering)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        AdManager.setNativeAd(window.decorView, this)


    }

    override fun onResume() {
        super.onResume()
        // The listener is removed first so that setting isChecked from code below does not count
        // as a toggle and open settings on every resume.
        wifiSwitch.setOnCheckedChangeListener(null);
        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiSwitch.isChecked = wifiManager.isWifiEnabled
        // Any toggle sends the user to the system Wi-Fi settings
        wifiSwitch.setOnCheckedChangeListener { buttonView, newState ->
            try {
                val wifiIntent = Intent(Intent.ACTION_MAIN, null)
                wifiIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                // This explicit component points at the settings app's Wi-Fi screen. If a device
                // lacks that class, startActivity throws ActivityNotFoundException and the catch
                // falls back to the generic Wi-Fi settings action.
                wifiIntent.setComponent(
                    ComponentName(
                        "com.android.settings",
                        "com.android.settings.wifi.WifiSettings"
                    )
                )
                wifiIntent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(wifiIntent)
            } catch (e: ActivityNotFoundException) {
                val intent =
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        // Each back press adds to the shared counter. If the counter has reached THRESHOLD and an
        // ad is loaded, the ad is shown; after it is dismissed a new ad is requested and back runs
        // through this gate again. Otherwise the activity closes normally.
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AdManager.initializeInterstitialAd(this@ConnectToWifiActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }
}
