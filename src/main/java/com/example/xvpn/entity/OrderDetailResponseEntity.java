/*
 * Gson target for the order list: Code, Msg, and Data parsed as a list of OrderDetailEntity.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单列表的返回数据
 */
public class OrderDetailResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<OrderDetailEntity> orderDetailEntityList;

}
