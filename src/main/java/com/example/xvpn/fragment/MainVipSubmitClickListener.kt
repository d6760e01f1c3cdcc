/*
 * Submits an order for the package the grid adapter marks as current, sending the logged-in user's
 * name and the package id as text.
 */
package com.example.xvpn.fragment

import android.view.View
import com.example.xvpn.adapter.BuyListAdapter
import com.example.xvpn.viewmodel.MainVipBuySubmitCallback

/**
 * 用选中的套餐提交订单
 */
class MainVipSubmitClickListener(private val fragment: MainVipFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 套餐还没加载
        val adapter = fragment.binding.gridview.adapter as BuyListAdapter? ?: return
        // With an empty package list there is no item at current, so the click is dropped.
        if (adapter.count == 0) return
        val buyEntity = adapter.getItem(adapter.current)
        fragment.viewModel.buyModel.buySubmit(
            fragment.app.userEntity?.userName,
            buyEntity.id.toString(),
            MainVipBuySubmitCallback(fragment.viewModel)
        )
    }
}
