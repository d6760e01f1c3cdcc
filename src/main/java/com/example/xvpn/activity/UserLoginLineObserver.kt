/*
 * Stores the tags and lines fetched after login on the app object, then always moves on to the
 * main screen and closes the login screen.
 */
package com.example.xvpn.activity

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.lifecycle.Observer
import com.example.xvpn.entity.LineResponseEntity

class UserLoginLineObserver(private val activity: UserLoginActivity) : Observer<LineResponseEntity?> {

    override fun onChanged(entity: LineResponseEntity?) {
        if (entity != null) {
            activity.app.tagEntityList = entity.lineData.tagEntityList
            activity.app.lineEntityList = entity.lineData.lineEntityList
            // RESULT_OK is set only when line data arrived; a null entity clears both lists and
            // leaves the result unset, but navigation still happens.
            activity.setResult(RESULT_OK)
        } else {
            activity.app.tagEntityList = null
            activity.app.lineEntityList = null
        }

        val intent = Intent(activity.activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
