/*
 * One order as Gson reads it; price and addtime stay server strings, and OrderListEntity reuses
 * the class unchanged.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 订单
 */
public class OrderDetailEntity {

    @SerializedName("orderid")
    public String orderID;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public String price;

    @SerializedName("status")
    public int status;

    @SerializedName("addtime")
    public String time;

}
