/*
 * Wraps the income reply, reading the Data array as a list of Share2IncomeEntity rows beside code
 * and msg.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收益的数据
 */
public class Share2IncomeResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<Share2IncomeEntity> incomeData;

}
