/*
 * Gson target for one message's detail: Code, Msg, and a single MessageEntity under Data.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 消息详情的返回数据
 */
public class MessageDetailResponeEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public MessageEntity messageEntity;

}
