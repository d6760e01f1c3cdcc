package com.example.xvpn.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserLoginBinding
import com.example.xvpn.viewmodel.UserLoginViewModel
import com.xfast.hgr.R
import android.content.Intent

class UserLoginActivity : BaseActivity() {

    val TAG = UserLoginActivity::class.java.simpleName
    lateinit var viewModel: UserLoginViewModel
    lateinit var registerLauncher: ActivityResultLauncher<Intent>
    lateinit var binding: ActivityUserLoginBinding

    override fun initData() {
        // The hint follows registerType. No config or an unknown type leaves it empty.
        when (app.configEntity?.registerType) {
            0 -> binding.etAccount.hint = getString(R.string.xvpn_login_account_hint_0)
            1 -> binding.etAccount.hint = getString(R.string.xvpn_login_account_hint_1)
            2 -> binding.etAccount.hint = getString(R.string.xvpn_login_account_hint_2)
            else -> binding.etAccount.hint = ""
        }
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(UserLoginViewModel::class.java)
        // A null login result is ignored. A non-null one fetches lines for that user's id before
        // the screen closes.
        viewModel.loginLiveData.observe(this, Observer {
            if (it != null) {
                ToastUtil(this).showSuccessToast(R.string.xvpn_login_success)
                viewModel.getLine(it.iD)
            }
        })
        // Any emission, including null, ends the screen with RESULT_OK, which the calling screen
        // treats as a finished login.
        viewModel.lineLiveData.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_user_login)
        val mRoot: View = binding.mRoot
        setStatusBar(mRoot)
        binding.itemUserRegister.setOnClickListener {
            val intent = Intent(this, UserRegisterActivity::class.java)
            registerLauncher.launch(intent)
        }

        binding.btnForgot.setOnClickListener {
            val intent = Intent(this, UserForgotActivity::class.java)
            registerLauncher.launch(intent)
        }

        binding.btnSubmit.setOnClickListener {
            val account = binding.etAccount.text.toString()
            if (TextUtils.isEmpty(account)) {
                ToastUtil(this).showWarningToast(R.string.xvpn_login_account_hint)
                return@setOnClickListener
            }
            val password = binding.etPassword.text.toString()
            if (TextUtils.isEmpty(password)) {
                ToastUtil(this).showWarningToast(R.string.xvpn_login_password_hint)
                return@setOnClickListener
            }
            // Type 1 accepts email only. Type 2 sends the account as a mobile number with no
            // format check. Other types pick email or mobile by the account's format, and warn if
            // it matches neither.
            if (app.configEntity?.registerType == 1) {
                if (Utils.isEmail(account)) {
                    viewModel.emailLogin(account, password)
                } else {
                    ToastUtil(this@UserLoginActivity)
                            .showWarningToast(R.string.xvpn_login_account_hint)
                }
            } else if (app.configEntity?.registerType == 2) {
                viewModel.mobileLogin(account, password)
            } else {
                if (Utils.isEmail(account)) {
                    viewModel.emailLogin(account, password)
                } else {
                    if (Utils.isMobile(account)) {
                        viewModel.mobileLogin(account, password)
                    } else {
                        ToastUtil(this@UserLoginActivity)
                                .showWarningToast(R.string.xvpn_login_account_hint_0)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the activity starts, as required. A register or forgot screen
        // returning RESULT_OK closes login too, without setting a result here.
        registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
        initView()
        initData()
    }
}
