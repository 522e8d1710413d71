/*
 * Loads the ad unit ids either from the Firebase Realtime Database or from values cached in
 * AdManager's shared preferences, and stores them in AdManager's id fields. getVersions reads the
 * "count" value under "meta" and compares it with the cached "ad version". Only a larger remote
 * count leads to a read of "ids", whose values are cached together with that count. A missing
 * node, a failed read or a bad "ids" record falls back to getAdDataFromSharedPref. Both paths end
 * in changeApplicationId, which sets up the interstitial ad with the given activity.
 */
package com.example.ble_scanner.ads

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class DataBaseAdFetcher {
    fun getVersions(context: Context,activity: Activity) {
        val myRef = Firebase.database.reference.child("meta")
        myRef.get().addOnSuccessListener(object : OnSuccessListener<DataSnapshot> {
            override fun onSuccess(dataSnapshot: DataSnapshot) {
                // When "meta" does not exist, the ids come from the preferences.
                if (dataSnapshot.exists()) {
                    val value = dataSnapshot.value as Map<String, Any>
                    val dataBaseVersion = value["count"] as Long
                    val myVersion = AdManager.mySharedPreferences.getInt("ad version", 0)
                    // The cached version defaults to 0, so any positive count triggers a fetch on
                    // first run. For example, remote 3 against cached 2 fetches and stores 3,
                    // while remote 2 against cached 2 reuses the cache.
                    if (dataBaseVersion > myVersion) {
                        getAdDataFromDatabase(dataBaseVersion.toInt(),context,activity)
                    } else {
                        getAdDataFromSharedPref(context,activity)
                    }
                } else {
                    getAdDataFromSharedPref(context,activity)
                }
            }
        }).addOnFailureListener {
            it.printStackTrace()
            Log.d("mylog", "getVersions: ${it.message}")
            getAdDataFromSharedPref(context,activity)
        }
    }

    private fun getAdDataFromDatabase(dataBaseVersion: Int,context: Context,activity: Activity) {
        val myRef = Firebase.database.reference.child("ids")
        myRef.get().addOnSuccessListener(object : OnSuccessListener<DataSnapshot> {
            override fun onSuccess(dataSnapshot: DataSnapshot) {
                // Any missing key or wrong type in "ids" makes a cast throw here. The catch then
                // loads the cached ids, and "ad version" stays unchanged, so the next getVersions
                // call tries the fetch again.
                try {
                    val value = dataSnapshot.value as Map<String, Any>
                    val apId = value["id"] as String
                    AdManager.interstitialAdId = value["interId"] as String
                    AdManager.nativeAdId = value["nativeId"] as String
                    AdManager.bannerAdId = value["banId"] as String
                    // The ids and the version are written in one edit, so the cached version only
                    // advances together with the ids it describes.
                    with(AdManager.mySharedPreferences.edit()) {
                        putString("apId", apId)
                        putString("interstitialAdId", AdManager.interstitialAdId)
                        putString("nativeAdId", AdManager.nativeAdId)
                        putString("bannerAdId", AdManager.bannerAdId)
                        putInt("ad version", dataBaseVersion)
                        apply()
                    }
                    changeApplicationId(apId,context,activity)
                    Log.d("mylog", "onAdLoaded: new Ids loaded = $apId")
                } catch (e: Exception) {
                    getAdDataFromSharedPref(context,activity)
                    e.printStackTrace()
                }
            }
        }).addOnFailureListener {
            getAdDataFromSharedPref(context,activity)
        }
    }

    fun getAdDataFromSharedPref(context: Context,activity: Activity) {
        // Each key falls back to its built-in default until a database fetch has cached a value.
        AdManager.interstitialAdId = AdManager.mySharedPreferences.getString("interstitialAdId", "ca-app-pub-3940256099942544/1033173712").toString()
        AdManager.nativeAdId = AdManager.mySharedPreferences.getString("nativeAdId", "ca-app-pub-3940256099942544/2247696110").toString()
        AdManager.bannerAdId = AdManager.mySharedPreferences.getString("bannerAdId", "ca-app-pub-3940256099942544/6300978111").toString()
        val appId = AdManager.mySharedPreferences.getString("apId", "ca-app-pub-3940256099942544~3347511713").toString()
        changeApplicationId(appId,context,activity)
        Log.d("mylog", "onAdLoaded: Ids loaded")
    }

    // Writes the ad application id into the manifest meta-data bundle, then sets up the interstitial ad
    private fun changeApplicationId(apId: String,context: Context,activity: Activity) {
        try {
            val ai = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            bundle.putString("com.google.android.gms.ads.APPLICATION_ID", apId)
            // The interstitial is set up only when the package lookup and the bundle write
            // succeed. If either throws, the exception is swallowed and no interstitial setup
            // happens.
            AdManager.initializeInterstitialAd(activity)
        } catch (e: PackageManager.NameNotFoundException) {
            // if we can't find it in the manifest, just leave the old value
        } catch (x: NullPointerException) {
        }
    }
}
