/*
 * Wraps the share page reply, with its code, its msg and a ShareDataEntity under Data.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 分享页面的数据
 */
public class MyShareResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public ShareDataEntity shareData;

}
