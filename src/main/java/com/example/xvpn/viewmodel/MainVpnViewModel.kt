package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.MessageEntity
import com.example.xvpn.entity.NodeConnectResponseEntity
import com.example.xvpn.model.MessageModel
import com.example.xvpn.model.NodeModel

class MainVpnViewModel : BaseViewModel() {

    var nodeModel = NodeModel()

    var messageModel = MessageModel()

    /**
     * Posted null when the check succeeds; otherwise it carries the failure message.
     */
    var checkLiveData = MutableLiveData<String?>()

    var startLiveData = MutableLiveData<NodeConnectResponseEntity?>()

    var endLiveData = MutableLiveData<String?>()

    /**
     * Null when the response or its list is absent.
     */
    var messageLiveData = MutableLiveData<List<MessageEntity>?>()
}
