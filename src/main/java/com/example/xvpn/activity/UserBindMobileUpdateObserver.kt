/*
 * Shows the result of a mobile binding update. A non-null value is an error message, shown as is.
 * Null means success: it shows the success text, copies the typed number onto the user and closes
 * the screen.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class UserBindMobileUpdateObserver constructor(private val activity: UserBindMobileActivity) :
    Observer<String?> {
    override fun onChanged(message: String?) {
        if (message != null) {
            Toast.makeText(activity.activity, message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_update_successful, Toast.LENGTH_LONG).show()
            // the bound contact shows at once on the screens that read the user
            activity.app.userEntity?.mobile = activity.binding.etMobile.text.toString()
            // The number is copied before finish, while the binding still holds the typed text.
            activity.finish()
        }
    }
}
