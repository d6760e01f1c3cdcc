/*
 * Handles the result of asking for an email code: a non-null value is kept as the activity's
 * authCode for the later submit, and null shows a failure toast.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class UserBindEmailCodeObserver constructor(private val activity: UserBindEmailActivity) :
    Observer<String?> {
    override fun onChanged(code: String?) {
        if (code != null) {
            // A new code replaces any earlier one, so the submit sends the latest value.
            activity.authCode = code
        } else {
            Toast.makeText(
                activity.activity,
                R.string.xvpn_get_code_failed,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
