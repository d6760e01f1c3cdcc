/*
 * Screen for binding a mobile number, built like the email-binding screen. The view model's code
 * and bind LiveData go to observer classes, and the back, get-code and submit buttons go to
 * listener classes that hold this activity. initData does nothing, so no request is made when the
 * screen opens.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserBindMobileBinding
import com.example.xvpn.viewmodel.UserBindMobileViewModel
import com.xfast.hgr.R

class UserBindMobileActivity : BaseActivity() {
    lateinit var binding : ActivityUserBindMobileBinding
    /**
     * Assigned in initObserver, which BaseActivity.onCreate calls before initView here runs again.
     */
    lateinit var viewModel: UserBindMobileViewModel
    val TAG: String = UserBindMobileActivity::class.java.simpleName

    // Code验证
    var authCode: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Called after super.onCreate. Each setContentView call replaces the layout, so binding
        // and its listeners refer to the latest inflated views.
        initView()

    }

    override fun initObserver() {

        // Scoped to this activity, so a recreated screen gets the same view model back.
        viewModel = ViewModelProvider(this).get(UserBindMobileViewModel::class.java)
        observeExpire(viewModel,this)
        // 绑定接收验证通知
        viewModel.codeLiveData.observe(this,UserBindMobileCodeObserver(this))
        viewModel.bindLiveData.observe(this, UserBindMobileUpdateObserver(this))

    }

    override fun initData() { }

    override fun initView() {
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_user_bind_mobile)
        setStatusBar(binding.root)

        // 返回键逻辑
        binding.navBack.setOnClickListener(UserBindMobileBackClickListener(this))

        //获取验证码
        binding.btnGetCode.setOnClickListener(UserBindMobileSendCodeClickListener(this))
        //提交
        binding.btnSubmit.setOnClickListener(UserBindMobileSubmitClickListener(this))

    }

}
