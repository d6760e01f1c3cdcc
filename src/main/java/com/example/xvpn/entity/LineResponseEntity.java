/*
 * Wraps the line list reply: code and msg sit at the top level, while the Data object carries both
 * the tag list and the line list.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 线路的返回数据
 */
public class LineResponseEntity {

    public class Data {
        @SerializedName("diqulist")
        public List<TagEntity> tagEntityList;
        @SerializedName("nodelist")
        public List<LineEntity> lineEntityList;
    }

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public Data lineData;

}
