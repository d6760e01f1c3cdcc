package com.example.xvpn.entity;

/**
 * 套餐，由 buy_list 的 [组ID,有效天数,价格,优惠价,"描述"] 解析而来
 */
public class BuyEntity {

    public int id;

    public int groupID;

    public int useDays;

    public double price;

    // 优惠价
    public double preferential;

    public String describe;

    // 每月价格
    public String month;

}
