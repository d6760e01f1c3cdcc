/*
 * Handles the line-list result. On RESULT_OK it reads the chosen line as JSON from the XfStore key
 * "currentLine" and stores it as the app's current line. It shows the line's name and stops a
 * service that can be stopped. It then posts StartOrStopRunnable to run the fragment's startOrStop
 * one second later.
 */
package com.example.xvpn.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.app.XfStore
import com.example.xvpn.entity.LineEntity
import com.github.shadowsocks.Core
import com.google.gson.Gson

class LineSelectResultCallback(private val fragment: MainVpnFragment) :
    ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        // The result must be non-null, or this throws. Any code other than RESULT_OK leaves the
        // line and the connection untouched.
        if (result!!.resultCode == Activity.RESULT_OK) {
            val lineJson = XfStore.getString("currentLine")
            if (lineJson != null) {
                val lineEntity = Gson().fromJson(lineJson, LineEntity::class.java)
                fragment.app.currentLineEntity= lineEntity
                fragment.binding.setLineName(lineEntity.name)
                //切换线路之前，先断开连接
                if (fragment.state.canStop) {
                    Core.stopService()
                }

                //延迟1s后点击连接
                fragment.binding.layoutConnectStatus.postDelayed(
                    StartOrStopRunnable(fragment),
                    1000
                )
            } else {
                // With no stored line the label shows the selection prompt and no toggle is
                // posted.
                fragment.binding.setLineName("请选择线路")
            }
        }
    }
}
