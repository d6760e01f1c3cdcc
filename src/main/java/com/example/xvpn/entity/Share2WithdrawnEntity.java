/*
 * One withdrawal record; its date, amount and status all arrive as strings, with no numeric
 * parsing here.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 已提现的每一条结构
 */
public class Share2WithdrawnEntity {

    @SerializedName("zftimestr")
    public String date;

    @SerializedName("sumflmoney")
    public String withdrawnAmount;

    @SerializedName("paystatus")
    public String status;

}
