/*
 * Stores the fetched tag and line lists on the app, then opens MainActivity and finishes the
 * launcher. A null response keeps any existing lists but still moves on to MainActivity.
 */
package com.example.xvpn.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.example.xvpn.entity.LineResponseEntity

class LineObserver(private val activity: LauncherActivity) : Observer<LineResponseEntity?> {

    override fun onChanged(responseEntity: LineResponseEntity?) {
        if (responseEntity != null) {
            activity.app.tagEntityList = responseEntity.lineData.tagEntityList
            activity.app.lineEntityList = responseEntity.lineData.lineEntityList
        }
        val intent = Intent(activity.activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
