/*
 * Wraps the withdrawal history reply, reading the Data array into Share2WithdrawnEntity records
 * beside code and msg.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 已提现的数据
 */
public class Share2WithdrawnResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<Share2WithdrawnEntity> withdrawnData;

}
