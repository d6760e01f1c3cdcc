/*
 * Reacts to the line list load result by closing the loading dialog, then either storing tags and
 * lines on the app object and showing tags, or showing a network error toast.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.xvpn.entity.LineResponseEntity
import com.xfast.hgr.R

class LineListLoadObserver(private val activity: LineListActivity): Observer<LineResponseEntity?> {
    override fun onChanged(response: LineResponseEntity?) {
        // Dismissed before the null check, so the dialog closes on success and on failure alike.
        activity.loadingDialog.dismiss()
        if (response != null) {
            activity.app.tagEntityList = response.lineData.tagEntityList
            activity.app.lineEntityList = response.lineData.lineEntityList
            activity.showTag()
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
        }
    }
}
