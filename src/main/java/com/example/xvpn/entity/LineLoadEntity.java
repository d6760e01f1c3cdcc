package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 线路的负载
 */
public class LineLoadEntity {

    // 线路ID
    @SerializedName("id")
    public int id;

    // 负载
    @SerializedName("load")
    public int load;

}
