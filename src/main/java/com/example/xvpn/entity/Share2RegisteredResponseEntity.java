/*
 * Wraps the registration reply, reading the Data array as Share2RegisteredEntity rows next to code
 * and msg.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 注册的数据
 */
public class Share2RegisteredResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<Share2RegisteredEntity> data;

}
