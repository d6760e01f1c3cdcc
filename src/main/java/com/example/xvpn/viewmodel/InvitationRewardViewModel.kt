/*
 * Pairs its own UserModel instance with a single nullable String LiveData for the submit outcome.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.model.UserModel

/**
 * 提交邀请人：null 表示成功，否则是提示
 */
class InvitationRewardViewModel : BaseViewModel() {
    val userModel = UserModel()
    val submitLiveData = MutableLiveData<String?>()
}
