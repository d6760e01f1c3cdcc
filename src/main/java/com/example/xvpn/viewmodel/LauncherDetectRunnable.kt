/*
 * Runnable whose run() hands the stored config response to the launcher view model's
 * domainLiveData; LiveData's setValue expects the main thread.
 */
package com.example.xvpn.viewmodel

import com.example.xvpn.entity.ConfigResponseEntity

class LauncherDetectRunnable(
    private val model: LauncherViewModel,
    private val entity: ConfigResponseEntity
) : Runnable {

    override fun run() {
        model.domainLiveData.value = entity
    }

}
