package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

/**
 * A saved account (non-null) closes the screen; a failed save leaves the fields for another try.
 */
class Share2WithdrawAccountSubmitObserver(
    private val activity: Share2WithdrawAccountActivity
) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value != null) {
            Toast.makeText(activity, R.string.xvpn_update_successful, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
