/*
 * Offers a menu of microphone and recording screens, and puts most of its navigation behind a
 * shared interstitial-ad counter and a storage permission. Each ad-gated tap increments
 * AdManager.counter. Once an ad is loaded and the counter has reached THRESHOLD, the tap goes to
 * AdManager and this class opens no screen. The two recording-related buttons first store their
 * target in navigatingIntent and then ask for WRITE_EXTERNAL_STORAGE. Their screen opens at once
 * if the permission is already granted, or else from the permission callback.
 */
package com.example.ble_scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.ble_scanner.ads.AdManager
import com.google.android.gms.ads.FullScreenContentCallback

class MicOptionsActivity : AppCompatActivity() {

    private lateinit var buttonLiveMicHold: ImageView
     private lateinit var buttonConnect: ImageView
    private lateinit var buttonLiveMic: ImageView
    private lateinit var buttonRecordAudio: ImageView
    private lateinit var buttonAudiosList: ImageView
    /**
     * The target screen chosen by the last storage-gated tap. It is lateinit, so it stays unset
     * until such a tap happens or a saved state restores it.
     */
    private  lateinit var navigatingIntent: Intent
    /**
     * The request code that links requestPermissions calls to the matching branch in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_STORAGE = 2

    /**
     * Back presses count toward the same ad threshold as button taps. When an ad is ready and due,
     * it is shown first and the back press is replayed after the ad closes.
     */
    override fun onBackPressed() {
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this@MicOptionsActivity, object :
                FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Loads a fresh interstitial before back handling runs again, because the one
                    // just shown has been used.
                    AdManager.initializeInterstitialAd(this@MicOptionsActivity)
                    // Re-enters this override, so the counter is incremented again and the ad
                    // check repeats before super is reached.
                    onBackPressed()
                }
            })
        } else{
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mic_options)
        // The on-screen back arrow goes through the same ad-counting back logic as the system back
        // key.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        buttonConnect = findViewById(R.id.connect)
        buttonLiveMic = findViewById(R.id.live_mic)
        buttonLiveMicHold = findViewById(R.id.live_mic_hold)
        buttonRecordAudio = findViewById(R.id.record_audios)
        buttonAudiosList = findViewById(R.id.audios_list)
        // A permission result can reach a recreated screen, so the target outlives the old one.
        savedInstanceState?.getParcelable<Intent>("navigatingIntent")?.let { navigatingIntent = it }
        initClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an unset lateinit throws, so the target is saved only after a storage-gated
        // button has set it. For example, rotating the screen before any tap saves nothing.
        if (::navigatingIntent.isInitialized) outState.putParcelable("navigatingIntent", navigatingIntent)
    }

    private fun initClickListeners() {
        // If the counter has reached THRESHOLD and an ad is loaded, the tapped view is handed to
        // AdManager and no screen starts here. Otherwise HoldToLiveMicActivity opens directly.
        buttonLiveMicHold.setOnClickListener{
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else{
                startActivity(Intent(this@MicOptionsActivity, HoldToLiveMicActivity::class.java))
            }
        }

        buttonLiveMic.setOnClickListener {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else{
                startActivity(Intent(this@MicOptionsActivity, MicActivity::class.java))
            }
        }

        buttonAudiosList.setOnClickListener {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else{
                // The target is stored before the request because the permission result arrives
                // later, and only that callback starts the screen.
                navigatingIntent = Intent(this@MicOptionsActivity, AudiosRecorderdListActivity::class.java)
                requestStoragePermission()
            }
        }

        // Opens the system Bluetooth settings directly. This button neither counts toward the ad
        // threshold nor needs storage permission.
        buttonConnect.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
            startActivity(intent)
        }

        buttonRecordAudio.setOnClickListener {
            AdManager.counter++
            if (AdManager.mInterstitialAd != null && AdManager.counter >= AdManager.THRESHOLD) {
                AdManager.showAdmobInterstitialAd(this, it)
            } else{
                navigatingIntent = Intent(this@MicOptionsActivity, SoundRecordingActivity::class.java)
                requestStoragePermission()
            }
        }
    }

    /**
     * Starts navigatingIntent at once if WRITE_EXTERNAL_STORAGE is already granted. Otherwise it
     * asks for the permission and leaves navigation to onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Show an explanation, then request the permission
                Toast.makeText(this@MicOptionsActivity, "Please grant permissions to record audio", Toast.LENGTH_LONG).show()
                // Both branches send the same request; the rationale case only shows the toast
                // first.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_STORAGE
                )

            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_STORAGE
                )
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startNavigatingIntent()
            }
        }
    }



    /**
     * Handles only the storage request; any other request code passes through without action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only one permission is requested, so grantResults[0] holds its whole outcome.
            MY_PERMISSIONS_STORAGE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // navigatingIntent is set before every request in this class, and kept in
                    // the saved state, so it is initialised whenever this runs.
                    startNavigatingIntent()
                } else {
                    // A denial, or a cancelled dialog with empty results, shows this toast and
                    // leaves navigatingIntent unstarted.
                    Toast.makeText(this@MicOptionsActivity, "Permissions Denied to record audio", Toast.LENGTH_LONG).show()

                }
                return
            }
        }
    }

    /**
     * Starts whichever screen the last tapped button stored.
     */
    private fun startNavigatingIntent() {
        startActivity(navigatingIntent)
    }

}
