/*
 * Acts as the app's hub: image buttons open the Wi-Fi, Bluetooth, tethering, speed test and
 * microphone screens, and a navigation drawer offers share, privacy policy, rate, more apps and
 * exit. Each navigation click first increments the shared AdManager counter. If an interstitial is
 * loaded and the counter has reached THRESHOLD, the click hands its view to
 * AdManager.showAdmobInterstitialAd instead of starting the screen. The microphone path first
 * secures RECORD_AUDIO and keeps the clicked view in AdManager.buttonClicked, so the later
 * permission result can finish the same navigation.
 */
package com.example.ble_scanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.ble_scanner.ads.AdManager
import com.google.android.material.navigation.NavigationView

class DashboardActivity : AppCompatActivity() {

    private lateinit var drawer: DrawerLayout
    /**
     * This request code is matched in onRequestPermissionsResult to recognise the reply to the
     * audio permission request.
     */
    private val MY_PERMISSIONS_RECORD_AUDIO = 1

    override fun onResume() {
        super.onResume()
        // A new interstitial is requested each time the dashboard comes back to the front,
        // including after returning from any screen it opened.
        AdManager.initializeInterstitialAd(this@DashboardActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        drawer = findViewById(R.id.drawer)
        setDrawer()

        findViewById<ImageView>(R.id.wifi_connection).setOnClickListener() {
            // The counter is incremented before the check, so the click that brings it up to
            // THRESHOLD is the one that can show the ad. If no ad is loaded, the screen opens
            // whatever the count is.
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else {
                startActivity(Intent(this, ConnectToWifiActivity::class.java))
            }
        }

        findViewById<ImageView>(R.id.bluetooth_connection).setOnClickListener() {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else {
                startActivity(Intent(this, ConnectToBT::class.java))
            }

        }

        findViewById<ImageView>(R.id.wifi_tethering).setOnClickListener() {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else {
                startActivity(Intent(this, TheteringWifiActivity::class.java))
            }
        }

        findViewById<ImageView>(R.id.wifi_speed_test).setOnClickListener() {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else {
                startActivity(Intent(this, InternetSpeederActivity::class.java))
            }
        }

        // Unlike the other buttons, this one defers the ad check to navigateToMicOptions, which
        // runs only once RECORD_AUDIO is granted.
        findViewById<ImageView>(R.id.mic_to_speaker).setOnClickListener() {
            requestAudioPermissions(it)
        }
    }

    /**
     * Back does not finish the dashboard; it always opens RateActivity, and the drawer's exit item
     * reuses this path.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, RateActivity::class.java))
    }

    private fun setDrawer() {
        findViewById<ImageView>(R.id.back).setOnClickListener() {
            // The view with id back opens the drawer from the start edge instead of navigating
            // back.
            drawer.openDrawer(Gravity.START)
        }

        val navigationView = findViewById<NavigationView>(R.id.navigation)
        navigationView.findViewById<View>(R.id.tvShareApps).setOnClickListener() {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // trimIndent removes the common leading whitespace and the blank first and last lines.
            // The store listing URL for this package is then appended to the message.
            val shareMessage = """
             Let me recommend you this application
             
             ${resources.getString(R.string.app_name)}
             
             
             """.trimIndent()
            intent.putExtra(
                Intent.EXTRA_TEXT,
                shareMessage + "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
            )
            startActivity(Intent.createChooser(intent, "Share using"))
        }

        navigationView.findViewById<View>(R.id.tv_privacy_policy).setOnClickListener() {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/privacy")
                )
            )
        }

        navigationView.findViewById<View>(R.id.tv_rate).setOnClickListener() {
            val appPackageName: String = packageName
            // A market: URI needs an installed store app to handle it. When there is none,
            // ActivityNotFoundException leads to the web listing for the same package.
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

        navigationView.findViewById<View>(R.id.tv_more_apps).setOnClickListener() {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")
                )
            )
        }

        navigationView.findViewById<View>(R.id.tvExitApps).setOnClickListener() {
            onBackPressed()
        }
    }


    private fun requestAudioPermissions(view: View) {
        // The view is stored before any permission dialog because onRequestPermissionsResult
        // receives no view and needs it to resume the navigation.
        AdManager.buttonClicked = view
        // If the permission is missing, both branches request RECORD_AUDIO with the same code;
        // when the system says a rationale is due, a toast is shown first. If the permission is
        // already granted, the dialog is skipped and navigation happens at once.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                // Show an explanation to the user
                Toast.makeText(this, "Please grant permissions to record audio", Toast.LENGTH_LONG)
                    .show()

                //Prompt the user once explanation has been shown
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    MY_PERMISSIONS_RECORD_AUDIO
                )


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    MY_PERMISSIONS_RECORD_AUDIO
                )
            }
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted
            navigateToMicOptions(view)
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_RECORD_AUDIO -> {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial. On a grant, the view saved by requestAudioPermissions is reused, which
                // relies on it having been set there.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                    navigateToMicOptions(AdManager.buttonClicked!!)
                } else {
                    Toast.makeText(this, "Permissions Denied to record audio", Toast.LENGTH_LONG)
                        .show()
                }
                return
            }
        }
    }

    private fun navigateToMicOptions(view: View) {
        // This is the same counted ad gate as the other dashboard buttons, applied only after the
        // audio permission is settled.
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this,view)
        } else {
            startActivity(
                Intent(
                    this,
                    MicOptionsActivity ::class.java
                )
            )
        }
    }
}
