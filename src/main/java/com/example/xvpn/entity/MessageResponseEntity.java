/*
 * Gson target for the message list: Code, Msg, and Data parsed as a list of MessageEntity.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息列表的返回数据
 */
public class MessageResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<MessageEntity> messageEntityList;

}
