/*
 * Runnable that shows the time elapsed since startTime, formatted by Tools.toHMS, then calls the
 * fragment's updateConnectTime.
 */
package com.example.xvpn.fragment

import com.example.app.Tools

class ConnectTimeUpdater(private val startTime: Long, private val fragment: MainVpnFragment) :
    Runnable {
    override fun run() {
        // Wall-clock difference in milliseconds, measured fresh on each run.
        val diffMillis = System.currentTimeMillis() - startTime
        fragment.binding.tvConnectedTime.text = Tools.toHMS(diffMillis)
        fragment.updateConnectTime()
    }
}
