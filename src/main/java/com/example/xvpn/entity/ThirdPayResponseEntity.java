package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 第三方支付的返回数据
 */
public class ThirdPayResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    // 支付链接
    @SerializedName("Data")
    public String data;

}
