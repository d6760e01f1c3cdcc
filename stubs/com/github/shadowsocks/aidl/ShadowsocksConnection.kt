// Stand-in for the VPN engine core's service connection (not served): binding registers with Core, whose state changes are posted on the given handler.
package com.github.shadowsocks.aidl

import android.content.Context
import android.os.Handler
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection(private val handler: Handler, listenForDeath: Boolean = false) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats, isCurrent: Boolean)
    }

    var bandwidthTimeout = 0L
    var bandwidthTraffic = 0L
    private var callback: Callback? = null

    fun connect(context: Context, callback: Callback) {
        if (this.callback != null) return // already bound
        this.callback = callback
        Core.connections += this
        // binding reports the current state
        stateChanged(Core.state, Core.profileName, null)
    }

    // hands the online id to the engine's service; there is none here
    fun changeService(onlineId: Int) {}

    internal fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        val callback = callback ?: return
        handler.post { callback.stateChanged(state, profileName, msg) }
    }
}
