/*
 * Checks the password form and, if it passes, sends the change request through the API with the
 * current access token. The response is handled by a UserModelPwdCallback built from the view
 * model's user model and a UserPasswordUpdateCallback.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.Toast
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.UserModelPwdCallback
import com.example.xvpn.viewmodel.UserPasswordUpdateCallback

class UserPasswordSubmitClickListener(private val activity: UserPasswordActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Checks stop at the first failure. Old and new passwords are only tested for emptiness,
        // and the repeat must match exactly, so old a, new b, repeat c shows the mismatch toast.
        val old = activity.binding.etOld.text.toString()
        if ("" == old) {
            Toast.makeText(activity.activity, "请输入旧密码", Toast.LENGTH_SHORT).show()
            return
        }

        val password1 = activity.binding.etNew1.text.toString()
        if ("" == password1) {
            Toast.makeText(activity.activity, "请输入新密码", Toast.LENGTH_SHORT).show()
            return
        }

        val password2 = activity.binding.etNew2.text.toString()
        if (password2 != password1) {
            Toast.makeText(activity.activity, "新密码不一致", Toast.LENGTH_SHORT).show()
            return
        }

        val viewModel = activity.viewModel
        val accessToken = activity.app.userEntity?.accessToken
        // With no access token the click does nothing and shows no message.
        if (accessToken != null) {
            val userModel = viewModel.userModel
            val callback = UserPasswordUpdateCallback(viewModel)
            Retrofit2.instance.create(ApiService::class.java)
                .userChangePwd(accessToken, old, password1)
                .enqueue(UserModelPwdCallback(userModel, callback))
        }
    }
}
