/*
 * Gson target for the login reply: Code, Msg, and the user under Data.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 登录的返回数据
 */
public class LoginResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public UserEntity userEntity;

}
