/*
 * Holds the statistics object from the stats reply; nzc is read as an integer, while bili, nyj,
 * tyj and yyj are read as floats.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

public class Share2StatsEntity {

    // 推广码
    @SerializedName("tgcode")
    public String tgcode;

    // 推广链接
    @SerializedName("tgurl")
    public String tgurl;

    @SerializedName("nzc")
    public int nzc;

    // 分佣比例
    @SerializedName("bili")
    public float bili;

    @SerializedName("nyj")
    public float nyj;

    @SerializedName("tyj")
    public float tyj;

    @SerializedName("yyj")
    public float yyj;

}
