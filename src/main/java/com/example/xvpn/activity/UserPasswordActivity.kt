/*
 * Shows the change-password screen: it inflates the layout, wires a back button that closes the
 * screen and a submit button whose handling is passed to UserPasswordSubmitClickListener, and, in
 * initObserver, obtains the view model and sends its update results to UserPasswordResultObserver.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserPasswordBinding
import com.example.xvpn.viewmodel.UserPasswordViewModel
import com.xfast.hgr.R

class UserPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityUserPasswordBinding
    lateinit var viewModel: UserPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_user_password)
        setStatusBar(binding.root)

        binding.navBack.setOnClickListener {
            finish()
        }

        binding.btnSubmit.setOnClickListener(UserPasswordSubmitClickListener(this))
    }

    override fun initData() {}

    override fun initObserver() {
        // viewModel is lateinit and assigned only here, so nothing may touch it before
        // initObserver has run.
        viewModel = ViewModelProvider(this).get(UserPasswordViewModel::class.java)
        observeExpire(viewModel, this)
        viewModel.updateLiveData.observe(this, UserPasswordResultObserver(this))
    }
}
