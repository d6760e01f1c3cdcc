/*
 * Screen for binding an email address. initObserver connects the view model's code and bind
 * LiveData to observer classes. initView inflates the layout and wires the back, get-code and
 * submit buttons to listener classes that receive this activity. initData is empty, so nothing is
 * requested when the screen opens.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserBindEmailBinding
import com.example.xvpn.viewmodel.UserBindEmailViewModel
import com.xfast.hgr.R

class UserBindEmailActivity : BaseActivity() {
    lateinit var binding : ActivityUserBindEmailBinding
    /**
     * Assigned in initObserver, which BaseActivity.onCreate calls before initView here runs again.
     */
    lateinit var viewModel: UserBindEmailViewModel
    val TAG: String = UserBindEmailActivity::class.java.simpleName

    // Code验证
    var authCode: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Runs after super.onCreate. Each setContentView call replaces the earlier layout, so
        // binding and its listeners point at the newest views.
        initView()

    }

    override fun initObserver() {

        viewModel = ViewModelProvider(this).get(UserBindEmailViewModel::class.java)
        observeExpire(viewModel,this)
        // 绑定接收验证通知
        viewModel.codeLiveData.observe(this,UserBindEmailCodeObserver(this))
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        viewModel.bindLiveData.observe(this, UserBindEmailActivityUpdateObserver(this))

    }

    override fun initData() { }

    override fun initView() {
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_user_bind_email)
        setStatusBar(binding.root)

        // 返回键逻辑
        binding.navBack.setOnClickListener(UserBindEmailBackClickListener(this))

        //获取验证码
        binding.btnGetCode.setOnClickListener(UserBindEmailSendCodeClickListener(this))
        //提交
        binding.btnSubmit.setOnClickListener(UserBindEmailSubmitClickListener(this))

    }

}
