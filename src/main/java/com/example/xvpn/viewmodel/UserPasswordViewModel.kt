/*
 * Holds a UserModel and one nullable String LiveData as public vars, with no methods.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.model.UserModel

/**
 * 修改密码：updateLiveData 为 null 是成功，否则是错误信息
 */
class UserPasswordViewModel : BaseViewModel() {

    var userModel = UserModel()
    var updateLiveData = MutableLiveData<String?>()

}
