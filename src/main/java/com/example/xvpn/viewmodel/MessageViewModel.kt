/*
 * Forwards msgList and msgDetail to its own MessageModel. Each request gets a new callback that
 * receives this ViewModel, which gives the callback access to the two LiveData fields.
 */
package com.example.xvpn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.app.BaseViewModel
import com.example.xvpn.entity.MessageEntity
import com.example.xvpn.model.MessageModel

class MessageViewModel : BaseViewModel() {

    var messageModel = MessageModel()

    // null 表示加载失败
    var messageListLiveData = MutableLiveData<List<MessageEntity>?>()

    var messageDetailLiveData = MutableLiveData<MessageEntity?>()

    /**
     * token may be null and is passed on unchecked, as is type.
     */
    fun msgList(token: String?, type: Int) {
        messageModel.msgList(token, type, MessageViewModelMsgListCallback(this))
    }

    fun msgDetail(token: String?, id: Int) {
        messageModel.msgDetail(token, id, MessageViewModelMsgDetailCallback(this))
    }
}
