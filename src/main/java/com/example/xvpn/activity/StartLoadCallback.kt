/*
 * Receives line load results and stores each line's load in app.lineDelayMap, keyed by the line id
 * as text. It then schedules LineListStartLoadRunnable on the refresh button.
 */
package com.example.xvpn.activity

import com.example.xvpn.entity.LineLoadEntity
import com.example.xvpn.entity.LineLoadResponseEntity
import com.example.xvpn.http.ApiCallback

class StartLoadCallback(val activity: LineListActivity): ApiCallback {

    override fun onSuccess(data: Any?) {
        var entity = data as LineLoadResponseEntity?
        for (loadEntity: LineLoadEntity in entity?.lineLoadEntityList!!) {
            // A repeated id overwrites the earlier value.
            activity.app.lineDelayMap.put(loadEntity.id.toString(),
                    loadEntity.load.toLong())
        }

        // View.post runs LineListStartLoadRunnable on the main thread after the map is filled.
        activity.binding.navRefresh.post(LineListStartLoadRunnable(activity))
    }

    /**
     * On failure the map is left as is and the runnable is not posted.
     */
    override fun onFailed(code: Int, msg: String?) {

    }
}
