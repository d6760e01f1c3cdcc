/*
 * Holds the launcher screen's models and the three LiveData streams filled by
 * LauncherDetectAction, LauncherLoginCallback and LauncherFetchListCallback. Each stream carries
 * null to mark a failed step.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.app.BaseViewModel
import com.example.xvpn.entity.ConfigResponseEntity
import com.example.xvpn.entity.LineResponseEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.model.AppModel
import com.example.xvpn.model.ConfigModel
import com.example.xvpn.model.NodeModel
import com.example.xvpn.model.UserModel

class LauncherViewModel : BaseViewModel() {
    var launcherModel = ConfigModel()
    var lineModel = NodeModel()
    var userModel = UserModel()
    var appModel = AppModel()
    /**
     * Written from a background thread only through the main-looper post in LauncherDetectAction.
     */
    var domainLiveData = MutableLiveData<ConfigResponseEntity>()
    var loginLiveData = MutableLiveData<LoginResponseEntity>()
    var lineLiveData = MutableLiveData<LineResponseEntity>()
}
