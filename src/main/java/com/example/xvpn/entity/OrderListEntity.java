package com.example.xvpn.entity;

/**
 * 订单列表的一条
 */
public class OrderListEntity extends OrderDetailEntity {
}
