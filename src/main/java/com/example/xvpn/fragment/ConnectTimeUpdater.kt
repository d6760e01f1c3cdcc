package com.example.xvpn.fragment

import com.bumptech.glide.R

class ConnectTimeUpdater(private val startTime: Long, private val fragment: MainVpnFragment) :
    Runnable {
    override fun run() {
        val diffMillis = System.currentTimeMillis() - startTime
        fragment.binding.tvConnectedTime.text = R.id.toHMS(diffMillis)
        fragment.updateConnectTime()
    }
}
