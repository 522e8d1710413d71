/*
 * Asks the user to rate the app and shows a native ad on the same screen. Yes opens the app's
 * store listing, built from its own package name, and No closes the app's activities.
 */
package com.example.ble_scanner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.example.ble_scanner.databinding.ActivityRateBinding

class RateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRateBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdManager.setNativeAd(binding.root, this)
        binding.yes.setOnClickListener {
            val appPackageName = packageName
            // Tries the store app's market: link first. If no activity can handle it, the catch
            // opens the same listing as a web page.
            try {

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }


        }
        binding.no.setOnClickListener {
            // Finishes this activity along with the activities below it in the task that share its
            // affinity.
            finishAffinity()
        }
    }
}
