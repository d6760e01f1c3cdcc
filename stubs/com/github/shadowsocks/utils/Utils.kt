// Stand-in for the VPN engine core's log helper (not served).
package com.github.shadowsocks.utils

import android.util.Log

fun printLog(t: Throwable) {
    Log.w("shadowsocks", t)
}

@JvmName("printLogOf")
fun Throwable.printLog() = printLog(this)
