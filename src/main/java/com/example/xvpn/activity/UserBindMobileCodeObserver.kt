/*
 * Stores a received mobile code in the activity's authCode for the later submit, or shows a
 * failure toast when the value is null.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class UserBindMobileCodeObserver constructor(private val activity: UserBindMobileActivity) :
    Observer<String?> {
    override fun onChanged(code: String?) {
        if (code != null) {
            activity.authCode = code
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_get_code_failed, Toast.LENGTH_LONG).show()
        }
    }
}
