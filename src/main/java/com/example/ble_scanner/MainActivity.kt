package com.example.ble_scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.example.ble_scanner.ads.DataBaseAdFetcher
import com.example.ble_scanner.databinding.ActivityMainBinding

/**
 * Launcher: loads the ad unit ids (which preloads an interstitial) and leads to the dashboard.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before getVersions, which reads and writes the ad version and ids in these "ads"
        // preferences.
        AdManager.mySharedPreferences = getSharedPreferences("ads", MODE_PRIVATE)
        DataBaseAdFetcher().getVersions(this, this)

        binding.ivLetsStart.setOnClickListener {
            // Without a loaded ad, the dashboard opens at once.
            if (AdManager.mInterstitialAd != null) {
                // Keeps the ad's own callback, which opens the dashboard once the ad closes.
                AdManager.showAdmobInterstitialAd(this, AdManager.mInterstitialAd!!.fullScreenContentCallback)
            } else {
                startActivity(Intent(this, DashboardActivity::class.java))
            }
        }
    }
}
