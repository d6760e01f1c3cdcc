/*
 * Shows a list fetched by Share2ViewModel.userMytgs with the user's access token. The back button
 * is wired to a listener holding this activity, and results arrive at Share2ListDataObserver
 * through userMytgsLiveData.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityShare2ListBinding
import com.example.xvpn.viewmodel.Share2ViewModel
import com.xfast.hgr.R

class Share2ListActivity : BaseActivity()  {

    lateinit var viewModel: Share2ViewModel
    lateinit var binding: ActivityShare2ListBinding


    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_share2_list)
        setStatusBar(binding.root);
        binding.navBack.setOnClickListener(Share2ListCloseClickListener(this))
    }

    override fun initData() {
        viewModel.userMytgs(app.userEntity?.accessToken)
    }

    override fun initObserver() {
        // .get(...) does the same lookup as the indexing form, returning an instance scoped to
        // this activity. It must be assigned before initData reads viewModel.
        viewModel = ViewModelProvider(this).get(Share2ViewModel::class.java)
        observeExpire(viewModel, this)
        viewModel.userMytgsLiveData.observe(this, Share2ListDataObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
