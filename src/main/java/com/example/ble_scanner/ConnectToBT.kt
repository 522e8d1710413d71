/*
 * Shows a Bluetooth switch and buttons that open either the system Bluetooth settings or a guide
 * screen; when no activity handles the Bluetooth settings action, Wi-Fi settings open instead. The
 * switch mirrors the adapter's enabled state each time the screen resumes, but it never changes
 * Bluetooth itself: any toggle only opens the settings screen. The guide button and back
 * navigation share the AdManager counter, showing an interstitial once it reaches
 * AdManager.THRESHOLD and one is loaded.
 */
package com.example.ble_scanner

import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.Switch

import androidx.appcompat.app.AppCompatActivity

import com.example.ble_scanner.ads.AdManager
import com.google.android.gms.ads.FullScreenContentCallback

class ConnectToBT : AppCompatActivity() {

    private lateinit var bluetoothSwitch: Switch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_to_bt)
        bluetoothSwitch = findViewById(R.id.switch_id)
        setClickListeners()

    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.ble_tehetering).setOnClickListener {
            try{
                // Devices without an activity for the Bluetooth settings action throw
                // ActivityNotFoundException, so Wi-Fi settings open instead.
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }catch (e:ActivityNotFoundException){
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
        findViewById<ImageView>(R.id.ble_guide).setOnClickListener {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                // When the ad is shown, the clicked view is passed along and the guide screen is
                // not started here.
                AdManager.showAdmobInterstitialAd(this, it)
            } else {
                startActivity(Intent(this, GuideForBTActivity::class.java))
            }
        }
    }

    override fun onBackPressed() {
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    AdManager.initializeInterstitialAd(this@ConnectToBT)
                    onBackPressed()
                }

            })
        } else {
            super.onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // getDefaultAdapter returns null on devices without Bluetooth, and then the switch keeps
        // its current state.
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            // The listener is removed before isChecked is set, so syncing the switch does not open
            // settings on every resume.
            bluetoothSwitch.setOnCheckedChangeListener(null)
            bluetoothSwitch.isChecked = BluetoothAdapter.getDefaultAdapter().isEnabled
        }
        // Reattached after the sync; isChecked is ignored, and any user toggle opens the settings
        // screen.
        bluetoothSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            try{
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }catch (e:ActivityNotFoundException){
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }
}
