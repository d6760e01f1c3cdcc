/*
 * Holds the user and node models plus LiveData for the switch-user screen. SwitchUserLoginCallback
 * writes loginLiveData and SwitchUserFetchListCallback writes lineLiveData, where null signals
 * failure.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.model.NodeModel
import com.example.xvpn.model.UserModel

class SwitchUserViewModel : BaseViewModel() {

    var userModel = UserModel()
    var lineModel = NodeModel()
    var loginLiveData = MutableLiveData<LoginResponseEntity>()
    var lineLiveData = MutableLiveData<LineResponseEntity>()

}
