// Stand-in for the VPN engine core's profile (not served): the fields the app sets.
package com.github.shadowsocks.database

data class Profile(
    var id: Long = 0L,
    var name: String? = null,
    var host: String = "",
    var remotePort: Int = 0,
    var password: String = "",
    var method: String = "",
    var route: String = "all",
)
