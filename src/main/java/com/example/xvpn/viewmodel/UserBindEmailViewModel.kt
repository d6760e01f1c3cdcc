/*
 * State holder only: the UserModel and both LiveData fields are public vars that callers and
 * callbacks reach directly.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.model.UserModel

/**
 * 绑定：验证码的 authcode 和绑定结果（null 为成功）
 */
class UserBindEmailViewModel : BaseViewModel() {

    var userModel = UserModel()
    var codeLiveData = MutableLiveData<String?>()
    var bindLiveData = MutableLiveData<String?>()

}
