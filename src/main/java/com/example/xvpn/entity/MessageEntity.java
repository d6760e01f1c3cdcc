/*
 * One message as Gson reads it, with JSON keys matching the field names. MessageListEntity reuses
 * it unchanged for list rows.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 消息
 */
public class MessageEntity {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    // 发布时间（秒）
    @SerializedName("publishTime")
    public long publishTime;

    // 内容（HTML）
    @SerializedName("content")
    public String content;

    @SerializedName("type")
    public int type;

    // 跳转链接，空则打开详情
    @SerializedName("redirectUrl")
    public String redirectUrl;

}
