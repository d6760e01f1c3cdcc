package com.example.xvpn.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ExchangeVipActivityScanResultCallback (private val owner: ExchangeVipActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) {
        // Cancelled scans and results without data leave the typed code untouched.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            if (data != null) {
                // The scanner returns its text in the codedContent extra.
                val result = data.getStringExtra("codedContent")
                owner.binding.etExchangeCode.setText(result)
            }
        }
    }
}
