/*
 * State holder without methods: the UserModel and two nullable String LiveData fields are public
 * vars for callers and callbacks.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.model.UserModel

/**
 * 找回密码：验证码的 authcode 和提交结果（null 为成功）
 */
class UserForgotByEmailViewModel : BaseViewModel() {

    var userModel = UserModel()
    var codeLiveData = MutableLiveData<String?>()
    var submitLiveData = MutableLiveData<String?>()

}
