/*
 * Wraps the statistics reply, with code, msg and one Share2StatsEntity object under Data.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 统计的数据
 */
public class Share2StatsResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public Share2StatsEntity shareData;

}
