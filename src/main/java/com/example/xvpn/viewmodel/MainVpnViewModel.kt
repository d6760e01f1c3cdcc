/*
 * Holds the connect screen's server calls. Each method passes its arguments to NodeModel or
 * MessageModel along with a fresh callback bound to this ViewModel, and that callback later stores
 * the outcome in checkLiveData, startLiveData, endLiveData or messageLiveData. The calls are
 * independent, and nothing here enforces an order among check, start and end.
 */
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

    var checkLiveData = MutableLiveData<String?>()

    var startLiveData = MutableLiveData<NodeConnectResponseEntity?>()

    var endLiveData = MutableLiveData<String?>()

    var messageLiveData = MutableLiveData<List<MessageEntity>?>()

    // 连接前检查
    fun check(token: String?, lineId: String) {
        nodeModel.check(token, lineId, MainVpnViewModelCheckCallback(this))
    }

    // 连接成功，换取在线ID
    fun start(token: String?, ip: String?, id: String, port: String) {
        nodeModel.start(token, ip, id, port, MainVpnViewModelStartCallback(this))
    }

    // 断开，下线
    fun end(token: String?, onlineId: Int) {
        nodeModel.end(token, onlineId, MainVpnViewModelEndCallback(this))
    }

    /**
     * Loads messages of the given type; the result reaches messageLiveData through
     * MainVpnViewModelMsgListCallback.
     */
    fun msgList(token: String?, type: Int) {
        messageModel.msgList(token, type, MainVpnViewModelMsgListCallback(this))
    }
}
