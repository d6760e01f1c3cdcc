/*
 * Serializable holder for a redeemed exchange code's details as Gson reads them. price, times and
 * user_endtime stay as the server's strings, unparsed.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 兑换码的信息
 */
public class ExchangeVipEntity implements Serializable {

    // 兑换码
    @SerializedName("cardnumber")
    public String exchangeCode;

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("price")
    public String price;

    // 时长
    @SerializedName("times")
    public String times;

    // 到期时间
    @SerializedName("user_endtime")
    public String overTime;

}
