/*
 * Gson target for the exchange reply: Code, Msg, and the card's ExchangeVipEntity under Data.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 兑换VIP的返回数据
 */
public class ExchangeVipResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public ExchangeVipEntity exchangeVipEntity;

}
