/*
 * Ends the switch-user screen once the line list request answers. A non-null result stores the tag
 * and line lists on the app and reports RESULT_OK before finishing.
 */
package com.example.xvpn.activity

import android.app.Activity

import androidx.lifecycle.Observer

import com.example.xvpn.entity.LineResponseEntity

class SwitchUserActivityResultObserver(private val activity: SwitchUserActivity) :
    Observer<LineResponseEntity?> {
    override fun onChanged(result: LineResponseEntity?) {
        if (null!=result) {
            activity.app.tagEntityList = result.lineData.tagEntityList
            activity.app.lineEntityList = result.lineData.lineEntityList
            activity.setResult(Activity.RESULT_OK)
        }
        // Finishing happens even on null. No result is set then, so the caller gets the default
        // canceled result.
        activity.finish()
    }

}
