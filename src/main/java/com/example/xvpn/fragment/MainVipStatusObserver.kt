/*
 * Shows the order status after payment as a long toast: the server's message when present,
 * otherwise the fixed success text.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * 订单状态：null 表示已支付，否则是服务器的提示
 */
class MainVipStatusObserver(private val fragment: MainVipFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        Toast.makeText(fragment.baseActivity, value ?: "支付成功", Toast.LENGTH_LONG).show()
    }
}
