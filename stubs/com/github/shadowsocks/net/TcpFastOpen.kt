// Stand-in for the VPN engine core's TcpFastOpen (not served).
package com.github.shadowsocks.net

import java.io.File

object TcpFastOpen {
    // bit 1 of the kernel setting: fast open on outgoing connections
    val sendEnabled: Boolean
        get() = File("/proc/sys/net/ipv4/tcp_fastopen").run { canRead() && (readText().trim().toIntOrNull() ?: 0) and 1 != 0 }

    // turning it on needs root, which the app has not here
    fun enableTimeout() {}
}
