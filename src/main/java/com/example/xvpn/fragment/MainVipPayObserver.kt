/*
 * Opens the payment link from a successful third-party pay reply with request code 100. A null
 * reply or null data does nothing here.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.example.xvpn.entity.ThirdPayResponseEntity

/**
 * 打开支付页面，返回时查询订单状态
 */
class MainVipPayObserver(private val fragment: MainVipFragment) : Observer<ThirdPayResponseEntity?> {
    override fun onChanged(value: ThirdPayResponseEntity?) {
        // 失败时由 MainVipErrorObserver 提示
        if (value?.data != null) {
            fragment.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(value.data)), 100)
        }
    }
}
