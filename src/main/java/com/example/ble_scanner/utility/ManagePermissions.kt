package com.example.ble_scanner.utility

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks a list of permissions, asking for the missing ones with requestCode; the answer arrives in
 * the activity's onRequestPermissionsResult.
 */
class ManagePermissions(val activity: Activity, val list: List<String>, val requestCode: Int) {

    /**
     * Returns true only when every permission is already held; an empty list gives true with no
     * request. Otherwise only the missing ones are requested and the result is false.
     */
    fun checkPermissions(): Boolean {
        val missing = list.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return false
    }
}
