/*
 * Writes and reads strings in the MMKV instance with the ID "xvpn".
 */
package com.example.app

import com.tencent.mmkv.MMKV

object XfStore {

    fun setString(key: String, value: String?): Boolean {
        // Throws if MMKV returns no instance, while getString returns null in that case.
        with(MMKV.mmkvWithID("xvpn")!!) {
            return this.encode(key, value)
        }
    }

    fun getString(key: String): String? {
        with(MMKV.mmkvWithID("xvpn")) {
            return this?.decodeString(key)
        }
    }

}
