package com.example.xvpn.entity;

/**
 * 第三方支付的返回数据，Data 是支付链接
 */
public class ThirdPayResponseEntity extends PublicResponseEntity {
}
