/*
 * Holds the share page data: the list of registered users and a separate count value sent
 * alongside it.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分享页面的数据列表
 */
public class ShareDataEntity {

    @SerializedName("list")
    public List<ShareUserEntity> shareUserList;

    @SerializedName("count")
    public int count;

}
