/*
 * Gson maps the reply's Code, Msg and Data keys, with Data read as the ConfigEntity.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 配置的返回数据
 */
public class ConfigResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public ConfigEntity configEntity;

}
