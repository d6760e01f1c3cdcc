package com.example.xvpn.fragment

import android.view.View
import com.example.xvpn.viewmodel.MainVipBuySubmitCallback

/**
 * 用选中的套餐提交订单
 */
class MainVipSubmitClickListener(private val fragment: MainVipFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 套餐还没加载
        if (!fragment::adapter.isInitialized || fragment.adapter.count == 0) return
        val buyEntity = fragment.adapter.getItem(fragment.adapter.current)
        fragment.viewModel.buyModel.buySubmit(
            fragment.app.userEntity?.userName,
            buyEntity.id.toString(),
            MainVipBuySubmitCallback(fragment.viewModel)
        )
    }
}
