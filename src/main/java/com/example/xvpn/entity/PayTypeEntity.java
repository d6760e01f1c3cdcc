/*
 * One payment method as Gson reads it, shown as a row in PayTypeChooseDialog's list.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 支付方式
 */
public class PayTypeEntity {

    // 提交订单时的paytype
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    // 图标：1微信 2支付宝 3PayPal 4信用卡
    @SerializedName("imageid")
    public int imageID;

}
