/*
 * Gson target for the payment method reply: Code, Msg, and Data parsed as a list of PayTypeEntity.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 支付方式的返回数据
 */
public class PayTypeResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<PayTypeEntity> payTypeEntityList;

}
