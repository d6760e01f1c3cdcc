/*
 * Queries withdrawal account data through Share2ViewModel.tgflSkQuery using the user's access
 * token. Three LiveData streams from that one view model feed toast messages, the query result and
 * the submit result to their observers. The submit button's listener receives this activity, so it
 * can reach the view model and withdrawAccountEntity.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityShare2WithdrawAccountBinding
import com.example.xvpn.entity.Share2WithdrawAccountEntity
import com.example.xvpn.viewmodel.Share2ViewModel
import com.xfast.hgr.R

class Share2WithdrawAccountActivity : BaseActivity() {

    lateinit var viewModel: Share2ViewModel
    lateinit var binding: ActivityShare2WithdrawAccountBinding

    /**
     * Starts null and this class never assigns it, so anything reading it must allow for null.
     */
    var withdrawAccountEntity: Share2WithdrawAccountEntity? = null

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_share2_withdraw_account)
        setStatusBar(binding.root);

        binding.navBack.setOnClickListener(Share2WithdrawAccountCloseClickListener(this))
        binding.btnWithdrawAccountSubmit.setOnClickListener(Share2WithdrawAccountSubmitClickListener(this))
    }

    override fun initData() {
        viewModel.tgflSkQuery(app.userEntity?.accessToken)
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this)[Share2ViewModel::class.java]
        observeExpire(viewModel, this)
        // Share2WithdrawAccountStringObserver is passed as a ready instance rather than being
        // constructed with this activity, unlike the two observers below.
        viewModel.toastLiveData.observe(this, Share2WithdrawAccountStringObserver)
        viewModel.tgflSkQueryLiveData.observe(this, Share2WithdrawAccountEntityObserver(this))
        viewModel.tgflSkSubmitLiveData.observe(this, Share2WithdrawAccountSubmitObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
