package com.example.xvpn.activity

import android.os.Bundle
import android.view.View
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
        val stateLayout: View = binding.root
        setStatusBar(stateLayout)

        binding.navBack.setOnClickListener {
            finish()
        }

        binding.btnSubmit.setOnClickListener {
            val currentPwd = binding.itemCurrentPwd.edit.text.toString()
            val newPwd = binding.itemNewPwd.edit.text.toString()
            val newPwd2 = binding.itemConfirmPwd.edit.text.toString()

            // Checks run in order and stop at the first failure, so only one toast shows. The
            // update is sent only when all three fields are non-empty and both new entries match.
            when {
                currentPwd.isEmpty() -> toast(R.string.txt_pwd_is_required)
                newPwd.isEmpty() -> toast(R.string.txt_new_pwd_is_required)
                newPwd2.isEmpty() -> toast(R.string.txt_please_input_new_pwd)
                newPwd != newPwd2 -> toast(R.string.txt_pwd_repeat_error)
                else -> {
                    viewModel.update(currentPwd, newPwd, newPwd2, activity)
                }
            }
        }
    }

    override fun initData() {}

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(UserPasswordViewModel::class.java)
        observeExpire(viewModel, this)
        viewModel.updateLiveData.observe(this) {
            // Only a success status closes the screen. Any other value leaves the form open with
            // the typed input kept.
            if (it == ConstantsValue.Status.success) {
                toast(app.languageEntity.label.txtUpdateSuccess)
                finish()
            }
        }
    }
}
