// Stand-in for the VPN engine core's traffic figures (not served); no tunnel here, so nothing reports them.
package com.github.shadowsocks.aidl

class TrafficStats(val txTotal: Long = 0L, val rxTotal: Long = 0L)
