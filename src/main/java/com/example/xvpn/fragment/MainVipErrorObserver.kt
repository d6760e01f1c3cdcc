/*
 * Shows each error message it receives as a long toast; MainVipPayObserver leaves payment failures
 * to it.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * 支付失败的提示
 */
class MainVipErrorObserver(private val fragment: MainVipFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        Toast.makeText(fragment.baseActivity, value, Toast.LENGTH_LONG).show()
    }
}
