/*
 * Screen that loads promotion stats and the payout account through a Share2ViewModel and follows
 * the result of a withdrawal submission. Each LiveData result and each button tap goes to its own
 * observer or listener class, which receives this activity. initObserver must run before initData,
 * because initData reads the lateinit viewModel and would otherwise throw
 * UninitializedPropertyAccessException.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityShare2WithdrawBinding
import com.example.xvpn.entity.Share2StatsEntity
import com.example.xvpn.entity.Share2WithdrawAccountEntity
import com.example.xvpn.viewmodel.Share2ViewModel
import com.xfast.hgr.R

//Share2Withdraw
class Share2WithdrawActivity : BaseActivity() {
    lateinit var viewModel: Share2ViewModel
    lateinit var binding : ActivityShare2WithdrawBinding
    val TAG: String = Share2WithdrawActivity::class.java.simpleName
    /**
     * Both start null and are not assigned in this class, so any reader must handle null.
     */
    var withdrawAccountEntity: Share2WithdrawAccountEntity? = null
    var share2StatsEntity: Share2StatsEntity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initObserver() {

        // Scoped to this activity, so the same view model instance survives configuration changes
        // and its LiveData keep their last values.
        viewModel = ViewModelProvider(this).get(Share2ViewModel::class.java)
        observeExpire(viewModel,this)

        viewModel.toastLiveData.observe(this, Share2WithdrawToastObserver(this))

        //非官方推广：收据总览
        viewModel.tgflIndexLiveData.observe(this , Share2WithdrawStatsObserver(this))
        //非官方推广：收款账户查询
        viewModel.tgflSkQueryLiveData.observe(this , Share2WithdrawEntityObserver(this))
        //非官方推广：提现申请提交 状态回调
        viewModel.tgflTixianSubmitLiveData.observe(this , Share2WithdrawActivityBalanceObserver(this))

    }

    override fun initData() {
        // Both requests are sent with app.userEntity?.accessToken, which is null when no user
        // entity is set.
        viewModel.tgflIndex(app.userEntity?.accessToken)
        viewModel.tgflSkQuery(app.userEntity?.accessToken)
    }


    override fun initView() {
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_share2_withdraw)
        setStatusBar(binding.root)

        binding.navBack.setOnClickListener(Share2WithdrawCloseClickListener(this))
        binding.tvWithdrawCtrl.setOnClickListener(Share2WithdrawAccountClickListener(this))
        binding.btnWithdrawApply.setOnClickListener(Share2WithdrawActivityWithdrawClickListener(this))

    }


}
