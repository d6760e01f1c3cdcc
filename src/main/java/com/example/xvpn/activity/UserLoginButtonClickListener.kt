/*
 * Starts a login with the raw text of the account and password fields; nothing is trimmed or
 * checked here.
 */
package com.example.xvpn.activity

import android.view.View

class UserLoginButtonClickListener(private val activity: UserLoginActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val userName = activity.binding.etAccount.text.toString()
        val password = activity.binding.etPassword.text.toString()

        activity.viewModel.login(userName, password)
    }
}
