/*
 * Once the BelmeVel SDK reports a successful init, logs the current user in by ID and name. A
 * failed init does nothing, and a null userEntity would throw.
 */
package com.example.xvpn.activity

import net.belmevel.sdk.BaseListener
import net.belmevel.sdk.BelmeVel

internal class LauncherKefuInitListener(private val activity: LauncherActivity):BaseListener {
    override fun onInit(success: Boolean) {
        if (success) {
            BelmeVel.login(
                activity.activity,
                activity.app.userEntity!!.userID.toString(),
                activity.app.userEntity!!.userName
            )
        }
    }
}
