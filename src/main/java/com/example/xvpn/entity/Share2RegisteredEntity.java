package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 注册的每一条结构
 */
public class Share2RegisteredEntity {

    // 日期
    @SerializedName("starttimestr")
    public String date;

    // 注册人数
    @SerializedName("regcount")
    public String registerNum;

    // 充值人数
    @SerializedName("czcount")
    public String rechargeNum;

    // 充值的金额
    @SerializedName("totalmoney")
    public String rechargeAmount;

    // 分佣比例
    @SerializedName("bili")
    public String bili;

    // 返佣的金额
    @SerializedName("flmoney")
    public String income;

    // 返佣的状态
    @SerializedName("status")
    public String status;

}
