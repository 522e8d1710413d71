package com.example.ble_scanner.utility

import android.net.TrafficStats

/**
 * Reads the device's traffic totals; DataService calls it once a second, so the differences are
 * speeds per second.
 */
object RetrieveData {
    /**
     * -1 means there is no earlier reading yet.
     */
    private var lastReceived = -1L
    private var lastSent = -1L

    /**
     * Bytes received and bytes sent since the previous call (zero at the first call), or null where
     * TrafficStats is unsupported.
     */
    fun findData(): Array<Long>? {
        val received = TrafficStats.getTotalRxBytes()
        val sent = TrafficStats.getTotalTxBytes()
        if (received == TrafficStats.UNSUPPORTED.toLong() || sent == TrafficStats.UNSUPPORTED.toLong()) {
            return null
        }
        // Example: totals of 5000 and then 5300 received bytes give 300 for the second call.
        val result = if (lastReceived < 0) arrayOf(0L, 0L) else arrayOf(received - lastReceived, sent - lastSent)
        lastReceived = received
        lastSent = sent
        return result
    }
}
