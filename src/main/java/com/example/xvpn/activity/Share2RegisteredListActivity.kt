/*
 * Shows the report requested by Share2ViewModel.tgflBaobiao with the user's access token. The
 * result reaches Share2RegisteredListObserver through tgflBaobiaoLiveData, and the back button
 * gets a listener holding this activity.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityShare2RegisteredListBinding
import com.example.xvpn.viewmodel.Share2ViewModel
import com.xfast.hgr.R

class Share2RegisteredListActivity : BaseActivity() {

    lateinit var viewModel: Share2ViewModel
    lateinit var binding: ActivityShare2RegisteredListBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_share2_registered_list)
        setStatusBar(binding.root);
        binding.navBack.setOnClickListener(Share2RegisteredListCloseClickListener(this))
    }

    override fun initData() {
        viewModel.tgflBaobiao(app.userEntity?.accessToken)
    }

    override fun initObserver() {
        // Each activity gets its own Share2ViewModel instance, so data loaded by other screens is
        // not shared here. This assignment must come before initData runs.
        viewModel = ViewModelProvider(this)[Share2ViewModel::class.java]
        observeExpire(viewModel, this)
        viewModel.tgflBaobiaoLiveData.observe(this, Share2RegisteredListObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
