/*
 * Handles the scan screen's result: on RESULT_OK with a data Intent, the "codedContent" string
 * extra is placed in the invitation code field.
 */
package com.example.xvpn.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class InvitationRewardActivityScanResultCallback (private val owner: InvitationRewardActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled scans, and OK results that carry no data, leave the field unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val code = data.getStringExtra("codedContent")
                // 处理扫描结果
                owner.binding.etInvitationCode.setText(code)
            }
        }
    }
}
