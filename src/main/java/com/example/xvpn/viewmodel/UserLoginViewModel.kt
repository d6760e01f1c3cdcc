/*
 * Drives the login screen. login() calls UserModel.login with an inline ApiCallback and publishes
 * the LoginResponseEntity to loginLiveData only when its code is 1, otherwise null. lineLiveData
 * holds the line list that UserLoginFetchListCallback writes.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.model.NodeModel
import com.example.xvpn.model.UserModel

class UserLoginViewModel : BaseViewModel() {

    var userModel = UserModel()
    var nodeModel = NodeModel()
    var loginLiveData = MutableLiveData<LoginResponseEntity>()
    var lineLiveData = MutableLiveData<LineResponseEntity>()

    /**
     * Observers of loginLiveData get either a code-1 entity or null, so they cannot tell a
     * rejected login from a network failure or missing input.
     */
    fun login(username: String?, password: String?) {
        if (username != null && password != null) {
            userModel.login("1", username, password, object : ApiCallback {
                override fun onSuccess(data: Any?) {
                    val result = data as LoginResponseEntity?
                    if (result != null && result.code == 1) {
                        loginLiveData.value = result
                    } else {
                        loginLiveData.value = null
                    }
                }

                // All failures map to null here, 401 included; expiredLiveData is not set by this
                // callback.
                override fun onFailed(code: Int, message: String?) {
                    loginLiveData.value = null
                }

            })
        } else {
            // A null username or password skips the request and publishes null at once, the same
            // signal as a failed login.
            loginLiveData.value = null
        }
    }


}
