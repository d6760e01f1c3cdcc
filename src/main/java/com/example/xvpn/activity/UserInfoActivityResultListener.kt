/*
 * Reloads the user info screen's data when an activity it launched returns RESULT_OK; any other
 * result code leaves the screen unchanged.
 */
package com.example.xvpn.activity

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class UserInfoActivityResultListener(private val activity: UserInfoActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.initData()
        }
    }
}
