/*
 * Handles the password change result. A non-null message is an error: it is shown and the screen
 * stays open. Null means success, so the new password is encrypted, saved and the screen closes.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.app.Tools
import com.example.app.XfStore
import com.xfast.hgr.R
import org.json.JSONArray

class UserPasswordResultObserver(private val activity: UserPasswordActivity) : Observer<String?> {

    override fun onChanged(msg: String?) {
        if (msg != null) {
            Toast.makeText(activity.activity, msg, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_update_successful, Toast.LENGTH_LONG).show()
            // The new password is read from the first new-password field at the moment the result
            // arrives.
            val encrypt = Tools.encrypt(activity.binding.etNew1.text.toString())
            XfStore.setString("upwd", encrypt)
            // The saved account list keeps the new password too, for switching back to this user
            val userList = XfStore.getString("user_list")
            if (userList != null) {
                val all = JSONArray(userList)
                // Each saved entry whose uname equals the stored current uname gets the new
                // encrypted password; without a user list, only upwd changes.
                for (i in 0 until all.length()) {
                    val item = all.getJSONObject(i)
                    if (item.getString("uname") == XfStore.getString("uname")) item.put("upwd", encrypt)
                }
                XfStore.setString("user_list", all.toString())
            }
            activity.finish()
        }
    }
}
