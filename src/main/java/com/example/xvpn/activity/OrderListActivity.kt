/*
 * Shows purchase records. initView sets up the layout and back button. initObserver creates
 * OrderListViewModel, ties its expiry signal to the screen and subscribes OrderListDataObserver.
 * initData then requests the list with the current token, so the observer is in place before any
 * reply can arrive.
 */
package com.example.xvpn.activity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityOrderListBinding
import com.example.xvpn.viewmodel.OrderListViewModel
import com.xfast.hgr.R

/**
 * 购买记录
 */
class OrderListActivity : BaseActivity() {

    lateinit var binding: ActivityOrderListBinding
    lateinit var viewModel: OrderListViewModel

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_order_list)
        setStatusBar(binding.root)
        // 返回
        binding.navBack.setOnClickListener(OrderListCloseClickListener(this))
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this)[OrderListViewModel::class.java]
        observeExpire(viewModel, this)
        // Passing this activity as the LifecycleOwner stops updates once the screen is destroyed.
        viewModel.orderListLiveData.observe(this, OrderListDataObserver(this))
    }

    override fun initData() {
        // 空的 status 表示全部订单
        viewModel.orderList(app.userEntity?.accessToken, "")
    }
}
