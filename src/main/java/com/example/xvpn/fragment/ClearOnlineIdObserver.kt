/*
 * Resets the app's current online ID to 0 on every change, ignoring the emitted value.
 */
package com.example.xvpn.fragment

import androidx.lifecycle.Observer

class ClearOnlineIdObserver(private val fragment: MainVpnFragment) : Observer<String?> {
    override fun onChanged(s: String?) {
        fragment.app.currentSSOnlineID=0
    }
}
