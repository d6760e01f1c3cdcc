/*
 * Caches the payment methods on the fragment, replacing earlier ones; MainVipOrderObserver reads
 * them when an order succeeds.
 */
package com.example.xvpn.fragment

import androidx.lifecycle.Observer
import com.example.xvpn.entity.PayTypeEntity

/**
 * 保存支付方式，下单后在选择框里显示
 */
class MainVipPayTypeObserver(private val fragment: MainVipFragment) : Observer<List<PayTypeEntity>?> {
    override fun onChanged(value: List<PayTypeEntity>?) {
        fragment.payTypeList = value
    }
}
