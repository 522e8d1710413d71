package com.example.ble_scanner.utility

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.example.ble_scanner.InternetSpeederActivity

class DataService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The flag keeps repeated start commands from launching a second polling thread while one
        // is running.
        if(!service_status) {
            service_status = true

            dataThread =Thread(PollingLoop())
            // The name that the thread's loop runs under.
            dataThread!!.name = "showNotification"

            // Starts the thread by calling the run() method in its Runnable
            dataThread!!.start()
        }
        return START_STICKY

    }

    override fun onDestroy() {
        super.onDestroy()
        service_status = false
    }


    override fun onBind(intent: Intent?): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    class PollingLoop : Runnable {
        override fun run() {

            synchronized(this) {
                // Keeps polling while the current data thread is named "showNotification"
                while (dataThread!!.name == "showNotification") {


                    try {
                        // Code for performing thread actions
                        getData()
                        // Polls once per second; an exception from getData is printed and the loop
                        // continues.
                        Thread.sleep(1000L)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    companion object {
        var service_status = false
        var dataThread: Thread? = null
            fun getData() {
                // Each index comes from its own findData call, so the two speeds can come from
                // different samples.
                val returnArray = RetrieveData.findData()
                InternetSpeederActivity.speed = returnArray!![0]
                val returnArray1 = RetrieveData.findData()
                InternetSpeederActivity.uploadSpeed = returnArray1!![1]
            }
    }
}
