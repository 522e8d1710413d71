/*
 * Checks that yes opens the store page, or the web page when no store app resolves, and that no
 * finishes the screen.
 */
package com.example.ble_scanner

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rate screen. */
class RateTest : AppTest() {

    @Test
    fun yesOpensTheStorePage() {
        open<RateActivity>().tap(R.id.yes)
        assertOpened(Intent.ACTION_VIEW, "market://details?id=com.example.ble_scanner")
    }

    @Test
    fun yesWithoutAStoreAppOpensTheWebPage() {
        val web = "http://play.google.com/store/apps/details?id=com.example.ble_scanner"
        // Only the http page resolves, so the market link fails and yes falls back to the web
        // page.
        onlyResolvable(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
        open<RateActivity>().tap(R.id.yes)
        assertOpened(Intent.ACTION_VIEW, web)
    }

    @Test
    fun noClosesTheApp() {
        val rate = open<RateActivity>()
        rate.tap(R.id.no)
        assertTrue(rate.isFinishing)
    }
}
