/*
 * Shows the income list screen. The layout is bound and the back button gets a listener holding
 * this activity. PromoteIncomeListViewModel is asked for the income list with the user's access
 * token, and the result reaches Share2IncomeListActivityObserver through incomeListLiveData.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityPromoteIncomeListBinding
import com.example.xvpn.viewmodel.PromoteIncomeListViewModel
import com.xfast.hgr.R

class Share2IncomeListActivity : BaseActivity() {

    lateinit var viewModel: PromoteIncomeListViewModel
    lateinit var binding: ActivityPromoteIncomeListBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_promote_income_list)
        setStatusBar(binding.root);
        binding.navBack.setOnClickListener(Share2IncomeListFinishClickListener(this))
    }

    override fun initData() {
        // With no user loaded the token passed is null. viewModel must already be set by
        // initObserver, or this lateinit read throws.
        viewModel.incomeList(app.userEntity?.accessToken)
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this)[PromoteIncomeListViewModel::class.java]
        observeExpire(viewModel, this)
        viewModel.incomeListLiveData.observe(this, Share2IncomeListActivityObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
