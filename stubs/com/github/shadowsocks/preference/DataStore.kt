// Stand-in for the VPN engine core's settings (not served): kept in shared preferences of the device storage.
package com.github.shadowsocks.preference

import android.content.Context
import android.content.SharedPreferences
import com.github.shadowsocks.Core

object DataStore {
    val publicStore get() = PublicStore(Core.deviceStorage.getSharedPreferences("public", Context.MODE_PRIVATE))
    val directBootAware get() = publicStore.getBoolean("directBootAware")
    val tcpFastOpen get() = publicStore.getBoolean("tcp_fastopen")

    class PublicStore(private val prefs: SharedPreferences) {
        fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null
        fun getBoolean(key: String) = prefs.getBoolean(key, false)
        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
        fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    }
}
