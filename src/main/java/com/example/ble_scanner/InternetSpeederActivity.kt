/*
 * Shows a live download-speed readout and the current Wi-Fi network name on one screen. A
 * background thread held in the companion runs SpeedUpdateLoop, which posts SpeedUpdate to the
 * shared handler once a second. SpeedUpdate calls speedSetter, which formats the companion's speed
 * into the bound views. The loop stops when onPause renames that thread "stopped". onResume and a
 * granted permission result rename it back or start a fresh thread, and they also start
 * DataService when its status flag is false. getWifiInfo refreshes the network name every second
 * while running is true.
 */
package com.example.ble_scanner

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.ble_scanner.ads.AdManager
import com.example.ble_scanner.databinding.ActivityInternetSpeederBinding
import com.example.ble_scanner.utility.DataService
import com.example.ble_scanner.utility.ManagePermissions
import com.google.android.gms.ads.FullScreenContentCallback
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InternetSpeederActivity : AppCompatActivity() {

    /**
     * Set true in onResume and false in onPause; getWifiInfo reschedules itself only while this is
     * true.
     */
    private var running: Boolean = false
    /**
     * Checked through ManagePermissions with request code 45, the same code
     * onRequestPermissionsResult matches.
     */
    private val list = listOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_WIFI_STATE,
        android.Manifest.permission.ACCESS_NETWORK_STATE
    )

    override fun onResume() {
        super.onResume()
        running = true

        val managePermissions = ManagePermissions(this, list, 45)
        val hasPermissions = managePermissions.checkPermissions()
        if (hasPermissions) {
            if (!DataService.service_status) {
                startService(Intent(this, DataService::class.java))
            }
            getWifiInfo()
            // An alive loop checks this name on every pass, so renaming it back to "started" keeps
            // it from exiting after an earlier onPause; a loop that has already exited is replaced
            // below.
            thread?.name = "started"
            if (!thread?.isAlive!!) {
                thread = Thread(SpeedUpdateLoop())
                thread!!.name = "started"
                thread!!.start()
            }

        }
    }

    companion object {

        /**
         * Kept in the companion so the static speedSetter can reach the views; each onCreate
         * reassigns it.
         */
        lateinit var binding:ActivityInternetSpeederBinding

        private val format = DecimalFormat("#.##")
        var speed: Long = 0
        var uploadSpeed: Long = 0

        /**
         * Picks the unit by thresholds of 1024: 500 shows "500" B/s, 1536 shows 1536/1024 = "1.5"
         * Kbps, and 3145728 shows "3" Mbps, with at most two decimals from format.
         */
        fun speedSetter() {
            var speedText: CharSequence = " "
            if (speed < 1024) {
                binding.unit.text = "B/s"
                speedText = speed.toString()
            } else if (speed < 1024 * 1024) {
                binding.unit.text = "Kbps"
                speedText = format.format(speed / 1024.0)
            } else if (speed >= (1024 * 1024)) {
                binding.unit.text = "Mbps"
                speedText = format.format(speed / 1024.0 / 1024)
            }
            binding.downloadSpeedTextView.text = speedText
        }

        /**
         * Built without a looper argument, so posts run on the looper of the thread that first
         * initialises the companion.
         */
        var handler: Handler = Handler()
        var thread: Thread? = null
    }

    // Posts a speed refresh every second until the thread is renamed to "stopped"
    class SpeedUpdateLoop: Runnable{
        override fun run() {
            // Reads the name of the companion's current thread, not its own, so renaming or
            // replacing that thread controls the running loop; it exits within about a second of
            // being renamed.
            while (thread!!.name!="stopped") {
                handler.post(SpeedUpdate())
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
        inner class SpeedUpdate: Runnable{
            override fun run() {
                speedSetter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityInternetSpeederBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A loop still running from an earlier screen is kept, so two loops never post at once.
        if (thread?.isAlive != true) {
            thread = Thread(SpeedUpdateLoop())
            thread!!.name = "started"
            thread!!.start()
        }

        findViewById<ImageView>(R.id.back).setOnClickListener{
            onBackPressed()
        }
        AdManager.setNativeAd(binding.root,this)
    }

    override fun onBackPressed() {
        // Counts every back press; once it reaches THRESHOLD and an interstitial is loaded, the ad
        // is shown instead of leaving.
        AdManager.counter++
        if (AdManager.mInterstitialAd != null && AdManager.counter>=AdManager.THRESHOLD) {
            AdManager.showAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent()
                {
                    super.onAdDismissedFullScreenContent()
                    // Loads the next interstitial and then repeats the back press so the screen
                    // still closes after the ad.
                    AdManager.initializeInterstitialAd(this@InternetSpeederActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 45 is handled, and only the first grant result decides between starting
        // updates and closing.
        if (requestCode == 45) {
            if (grantResults.isNotEmpty()) {
                if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    if (!DataService.service_status) {
                        startService(Intent(this, DataService::class.java))
                    }
                    getWifiInfo()
                    thread?.name = "started"
                    if (!thread?.isAlive!!) {
                        thread = Thread(SpeedUpdateLoop())
                        thread!!.name = "started"
                        thread!!.start()
                    }
                }
                else {
                    Toast.makeText(this,"All permissions are required to be granted for the app to work.\nThe app will close now",
                        Toast.LENGTH_LONG).show()
                    // Waits four seconds so the toast can be read, then switches to the main
                    // thread because finishAffinity closes every activity in the task.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(4000)
                        withContext(Dispatchers.Main)
                        {
                            finishAffinity()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        running = false
        // onResume and the permission result rename it back, or start a new loop.
        thread?.name = "stopped"
    }

    private fun getWifiInfo() {
        // Each call reads the Wi-Fi state on an IO thread, updates the label on Main, waits one
        // second, and calls itself again while running is true, forming a one-second polling
        // chain.
        CoroutineScope(Dispatchers.IO).launch {
            var wifiInfo: WifiInfo? = null
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo!!.isConnected) {

                val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                // Connection info is read only when the Wi-Fi network is connected; otherwise
                // wifiInfo stays null and the label keeps its previous text.
                wifiInfo = wifiManager.connectionInfo
            }
            withContext(Dispatchers.Main)
            {
                if (wifiInfo != null) {
                    binding.tvWifiName.text=wifiInfo.ssid
                }
            }
            delay(1000)
            if (running) {
                getWifiInfo()
            }
        }
    }
}
