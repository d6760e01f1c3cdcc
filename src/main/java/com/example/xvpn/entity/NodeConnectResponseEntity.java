/*
 * Gson target for the connect call, where Data is a bare int instead of an object.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 开始连接的返回数据
 */
public class NodeConnectResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    // 在线ID，心跳和下线时上报
    @SerializedName("Data")
    public int onlineID;

}
