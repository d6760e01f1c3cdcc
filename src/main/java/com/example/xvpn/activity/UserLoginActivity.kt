/*
 * Runs the login screen. It checks that the account and password are filled in, then hands the
 * submit to UserLoginButtonClickListener, and the outcome arrives through the view model's live
 * data. The account hint follows registerType from the app config. The register and forgot buttons
 * pass to their own listener objects. A register screen that returns through registerLauncher can
 * lead straight into a login.
 */
package com.example.xvpn.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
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
        // Each of the values 0, 1 and 2 picks its own hint string. A null config or any other
        // value clears the hint.
        when (app.configEntity?.registerType) {
            0 -> binding.etAccount.hint = getString(R.string.xvpn_login_account_hint_0)
            1 -> binding.etAccount.hint = getString(R.string.xvpn_login_account_hint_1)
            2 -> binding.etAccount.hint = getString(R.string.xvpn_login_account_hint_2)
            else -> binding.etAccount.hint = ""
        }
    }

    override fun initObserver() {
        // The view model is scoped to this activity, and the observers below use it as lifecycle
        // owner, so they stop when it is destroyed.
        viewModel = ViewModelProvider(this).get(UserLoginViewModel::class.java)
        // A null login result shows a failure toast. A good one stores the user and fetches the
        // lines, which then open the main screen.
        viewModel.loginLiveData.observe(this, UserLoginResultObserver(this))
        viewModel.lineLiveData.observe(this, UserLoginLineObserver(this))
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_user_login)
        setStatusBar(binding.mRoot)
        binding.itemUserRegister.setOnClickListener(UserLoginRegisterClickListener(this))

        binding.btnForgot.setOnClickListener(UserLoginForgotClickListener(this))

        binding.btnSubmit.setOnClickListener {
            // The checks run in order, account first. With both fields empty, only the account
            // toast shows and the listener is not called.
            val account = binding.etAccount.text.toString()
            // TextUtils.isEmpty only catches zero length, so an account made only of spaces
            // passes.
            if (TextUtils.isEmpty(account)) {
                Toast.makeText(this, R.string.xvpn_login_account_hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val password = binding.etPassword.text.toString()
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, R.string.xvpn_login_password_hint, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A new listener is built for each tap and is run with the tapped view.
            UserLoginButtonClickListener(this).onClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the activity starts, as required. A register screen returning
        // RESULT_OK logs in with the new account.
        registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UserLoginActivityResultListener(this))
        // initView must run before initData, since initData writes to binding.etAccount.
        initView()
        initData()
    }
}
