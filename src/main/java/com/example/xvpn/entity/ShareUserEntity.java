/*
 * Holds one registered user from the share list; userNames and username are distinct JSON keys
 * mapped to distinct fields, and regtime is kept as a string.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 注册的用户
 */
public class ShareUserEntity {

    @SerializedName("userNames")
    public String userNames;

    @SerializedName("username")
    public String userName;

    @SerializedName("clientName")
    public String clientName;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("regtime")
    public String registerTime;

    @SerializedName("email")
    public String mail;

}
