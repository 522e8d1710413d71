/*
 * An Application subclass that records itself in a companion field for global lookup and starts
 * Firebase when the process starts.
 */
package com.example.ble_scanner

import android.app.Application
import com.google.firebase.FirebaseApp

class MyApp : Application() {


    override fun onCreate() {
        super.onCreate()
        mInstance = this
        FirebaseApp.initializeApp(this)

    }



    companion object {

        private var mInstance: MyApp? = null

        /**
         * Returns null until onCreate has run; the lock on the class object guards only this read.
         */
        fun getMyInstance(): MyApp? {
            synchronized(MyApp::class.java) {
                return mInstance
            }
        }
    }
}
