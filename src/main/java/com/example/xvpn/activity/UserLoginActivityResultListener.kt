/*
 * Logs in with the account and password that a launched activity sends back as extras when it
 * finishes with RESULT_OK.
 */
package com.example.xvpn.activity

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class UserLoginActivityResultListener(private val activity: UserLoginActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (null != data) {
                // Either extra may be missing, and null is then passed to login as is; with no
                // intent data at all, nothing happens.
                val user = data.getStringExtra("user")
                val pwd = result.data!!.getStringExtra("pwd")

                activity.viewModel.login(user, pwd)
            }
        }
    }
}
