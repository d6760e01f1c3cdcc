/*
 * Sends the address in the email field to the registration code endpoint when the button is
 * clicked, routing the asynchronous reply through the model callback into the view model.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelRegEmailSendCallback
import com.example.xvpn.viewmodel.UserRegisterByEmailGetCodeCallback
import com.xfast.hgr.R

class UserRegisterEmailFragmentGetCodeClickListener(private val fragment: UserRegisterEmailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val email = fragment.binding.etEmail.getText().toString()
        // Only an exactly empty field is rejected; whitespace still goes to the server.
        if ("" == email) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_email_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val viewModel = fragment.viewModel
        val userModel = viewModel.userModel
        val callback = UserRegisterByEmailGetCodeCallback(viewModel)
        // enqueue returns at once, and the reply arrives later through the wrapped callback.
        Retrofit2.instance.create(ApiService::class.java).userRegByEmailSend(email)
            .enqueue(UserModelRegEmailSendCallback(userModel, callback))
    }
}
