/*
 * Screen that lists withdrawal orders. initObserver attaches a list observer to the view model's
 * order LiveData, and initData requests the orders with the user's access token. The back button
 * gets its own listener. The view model must be created in initObserver before initData uses it.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityShare2WithdrawnListBinding
import com.example.xvpn.viewmodel.Share2ViewModel
import com.xfast.hgr.R

//Share2 已提现列表
class Share2WithdrawnListActivity : BaseActivity() {
    lateinit var viewModel: Share2ViewModel
    lateinit var binding: ActivityShare2WithdrawnListBinding
    val TAG: String = Share2WithdrawnListActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initObserver() {

        viewModel = ViewModelProvider(this).get(Share2ViewModel::class.java)
        observeExpire(viewModel,this)

        //非官方推广：提现订单列表
        viewModel.tgflTixianListLiveData.observe(this , Share2WithdrawnListActivityListObserver(this))

    }

    /**
     * The token is null when app.userEntity is null, and the request is still issued with it.
     */
    override fun initData() {
        //非官方推广：提现订单列表
        viewModel.tgflTixian(app.userEntity?.accessToken)
    }



    override fun initView() {
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_share2_withdrawn_list)
        setStatusBar(binding.root)

        binding.navBack.setOnClickListener(Share2WithdrawnListActivityBackClickListener(this))
    }


}
