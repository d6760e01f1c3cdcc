/*
 * Reply to an order submission; its Data object is read into the inner Data class.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 提交订单的返回数据
 */
public class OrderResponseEntity {

    public class Data {
        // 订单号
        @SerializedName("orderid")
        public String orderID;
        // 支付地址
        @SerializedName("payurl")
        public String payUrl;
    }

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    /**
     * Stays null when the reply has no Data key.
     */
    @SerializedName("Data")
    public Data orderData;

}
