/*
 * Wraps the income reply, whose Data key holds a JSON array read as PromoteIncomeMoneyEntity rows.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收益的数据
 */
public class PromoteIncomeMoneyResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<PromoteIncomeMoneyEntity> incomeData;

}
