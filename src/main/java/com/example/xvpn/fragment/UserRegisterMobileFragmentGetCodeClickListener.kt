/*
 * Sends the number in the mobile field to the registration code endpoint when the button is
 * clicked, routing the asynchronous reply through the model callback into the view model.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelRegMobileSendCallback
import com.example.xvpn.viewmodel.UserRegisterByMobileGetCodeCallback
import com.xfast.hgr.R

class UserRegisterMobileFragmentGetCodeClickListener(private val fragment: UserRegisterMobileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val mobile = fragment.binding.etMobile.getText().toString()
        // Only an exactly empty field is rejected; whitespace still goes to the server.
        if ("" == mobile) {
            Toast.makeText(fragment.activity, R.string.xvpn_input_mobile_hint, Toast.LENGTH_SHORT).show()
            return
        }
        val viewModel = fragment.viewModel
        val userModel = viewModel.userModel
        val callback = UserRegisterByMobileGetCodeCallback(viewModel)
        // enqueue returns at once, and the reply arrives later through the wrapped callback.
        Retrofit2.instance.create(ApiService::class.java).userRegByMobileSend(mobile)
            .enqueue(UserModelRegMobileSendCallback(userModel, callback))
    }
}
