// Stand-in for the VPN engine core's Core (com.github.shadowsocks, not served; a device-level service with native code): no tunnel, start/stop move the connected callbacks through the states.
package com.github.shadowsocks

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageInfo
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore

object Core {
    private var appRef: Application? = null
    var app: Application
        get() = appRef!!
        set(value) {
            // a new app is a new process: engine idle, nothing bound
            appRef = value
            deviceStorage = value.createDeviceProtectedStorageContext()
            state = BaseService.State.Idle
            connections.clear()
        }
    lateinit var configureIntent: (Context) -> PendingIntent
    lateinit var deviceStorage: Context
        private set
    val packageInfo: PackageInfo get() = app.packageManager.getPackageInfo(app.packageName, 0)

    internal var state = BaseService.State.Idle
    internal var profileName: String? = null
    internal val connections = mutableListOf<ShadowsocksConnection>()

    // the channels belong to the engine's service, which is not here
    fun updateNotificationChannels() {}

    fun startService() {
        profileName = ProfileManager.getProfile(DataStore.publicStore.getLong("profileId") ?: 0)?.name
        changeState(BaseService.State.Connecting)
        changeState(BaseService.State.Connected)
    }

    fun stopService() {
        changeState(BaseService.State.Stopping)
        changeState(BaseService.State.Stopped)
    }

    private fun changeState(s: BaseService.State) {
        state = s
        for (c in connections) c.stateChanged(s, profileName, null)
    }
}
