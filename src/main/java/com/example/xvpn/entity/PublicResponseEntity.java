/*
 * Generic reply whose Data is a plain string; the AppModel callbacks treat Code 1 as success.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 通用的返回数据
 */
public class PublicResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public String data;

}
