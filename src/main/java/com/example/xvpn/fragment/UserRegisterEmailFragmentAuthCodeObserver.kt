/*
 * Stores a returned auth code on the fragment for the later submit and restarts the resend
 * countdown; a null code shows a failure toast instead.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R
import java.util.Timer

class UserRegisterEmailFragmentAuthCodeObserver(private val fragment: UserRegisterEmailFragment) : Observer<String?> {
    override fun onChanged(authCode: String?) {
        if (authCode != null) {
            fragment.authCode = authCode
            fragment.checkTimer?.cancel()
            // A cancelled Timer cannot schedule again, so a new one replaces it.
            fragment.checkTimer = Timer()
            fragment.time = fragment.MAX_TIME
            fragment.checkTimer!!.schedule(UserRegisterEmailTimerTask(fragment), 0, 1000)
        } else {
            Toast.makeText(fragment.activity, R.string.xvpn_get_code_failed, Toast.LENGTH_LONG).show()
        }
    }
}
