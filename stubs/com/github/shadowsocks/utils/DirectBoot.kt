// Stand-in for the VPN engine core's DirectBoot (not served): no direct-boot copy is kept here.
package com.github.shadowsocks.utils

object DirectBoot {
    fun flushTrafficStats() {}
    fun clean() {}
}
