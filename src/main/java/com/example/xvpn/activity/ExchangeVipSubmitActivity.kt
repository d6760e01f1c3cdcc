/*
 * Shows the details of one exchange code handed in by the caller and lets the user confirm the
 * exchange. initView must run before initData, because initData writes into the binding that
 * initView creates. initObserver sets up ExchangeVipViewModel and routes its toast and submit
 * results to observers bound to this activity.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityExchangeVipSubmitBinding
import com.example.xvpn.entity.ExchangeVipEntity
import com.example.xvpn.viewmodel.ExchangeVipViewModel
import com.xfast.hgr.R

class ExchangeVipSubmitActivity : BaseActivity() {

    private val TAG = ExchangeVipSubmitActivity::class.java.simpleName

    lateinit var binding: ActivityExchangeVipSubmitBinding
    lateinit var viewModel: ExchangeVipViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        val extras = intent.extras
        // The caller must supply an ExchangeVipEntity under the key exchangeVipEntity. If the
        // extras or that key are missing, casting null to the non-null type throws and the screen
        // fails to open.
        val exchangeVipEntity = extras?.getSerializable("exchangeVipEntity") as ExchangeVipEntity

        // Each field is copied unchanged into its text view, so the entity must already hold
        // display-ready text.
        binding.tvExchangeCode.text = exchangeVipEntity.exchangeCode
        binding.tvGroupName.text = exchangeVipEntity.groupName
        binding.tvPrice.text = exchangeVipEntity.price
        binding.tvTimes.text = exchangeVipEntity.times
        binding.tvOverTime.text = exchangeVipEntity.overTime
    }

    override fun initObserver() {

        viewModel =  ViewModelProvider(this)[ExchangeVipViewModel::class.java]
        observeExpire(viewModel, this)

        viewModel.toastLiveData.observe(this, ExchangeVipSubmitActivityToastObserver(this));
        viewModel.submitLiveData.observe(this, ExchangeVipSubmitActivitySuccessObserver(this));
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_exchange_vip_submit)
        setStatusBar(binding.mRoot)

        // 返回
        binding.navBack.setOnClickListener(ExchangeVipSubmitActivityFinishClickListener(this))

        // 兑换
        binding.btnConfirm.setOnClickListener(ExchangeVipSubmitActivitySubmitClickListener(this))
    }
}
