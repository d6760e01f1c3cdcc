/*
 * Shared by the register callbacks: the email code callback sends failures to errorLiveData, while
 * both submit callbacks write messages into submitLiveData.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.model.UserModel

/**
 * 注册：验证码的 authcode、提交结果（null 为成功）和错误信息
 */
class UserRegisterViewModel : BaseViewModel() {

    var userModel = UserModel()
    var errorLiveData = MutableLiveData<String?>()
    var codeLiveData = MutableLiveData<String?>()
    var submitLiveData = MutableLiveData<String?>()

}
