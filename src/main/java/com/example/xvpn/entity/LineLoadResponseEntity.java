/*
 * Gson target for the line load reply: Code, Msg, and Data parsed as a list of LineLoadEntity.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 线路负载的返回数据
 */
public class LineLoadResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public List<LineLoadEntity> lineLoadEntityList;

}
