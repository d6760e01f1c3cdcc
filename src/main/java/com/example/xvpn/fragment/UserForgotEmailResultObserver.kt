/*
 * Shows the outcome of an email password reset. A non-null value is an error message shown as is,
 * and null means success.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class UserForgotEmailResultObserver(private val fragment: UserForgotEmailFragment) : Observer<String?> {
    override fun onChanged(errorMsg: String?) {
        if (errorMsg != null) {
            Toast.makeText(fragment.activity, errorMsg, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(fragment.activity, R.string.xvpn_update_successful, Toast.LENGTH_LONG).show()
            // The safe call skips finishing when the fragment is no longer attached.
            fragment.activity?.finish()
        }
    }
}
