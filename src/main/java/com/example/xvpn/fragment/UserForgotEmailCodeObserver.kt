/*
 * Handles the result of an email reset-code request. A non-null value is stored as the fragment's
 * authCode, and a fresh countdown is started that fires at once and then every 1000 ms. Null shows
 * a failure toast.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R
import java.util.Timer

class UserForgotEmailCodeObserver(private val fragment: UserForgotEmailFragment) : Observer<String?> {
    override fun onChanged(authCode: String?) {
        if (authCode != null) {
            fragment.authCode = authCode
            // Cancelling the old timer first stops a repeated request from running two countdowns
            // on the same time field.
            fragment.checkTimer?.cancel()
            fragment.checkTimer = Timer()
            fragment.time = fragment.MAX_TIME
            fragment.checkTimer!!.schedule(UserForgotEmailTimerTask(fragment), 0, 1000)
        } else {
            Toast.makeText(fragment.activity, R.string.xvpn_get_code_failed, Toast.LENGTH_LONG).show()
        }
    }
}
