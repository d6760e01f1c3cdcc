/*
 * Holds a line group read from diqulist; because it implements Serializable, instances can go
 * through Java serialization.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 分组，类型
 */
public class TagEntity implements Serializable {

    @SerializedName("tagid")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("statustext")
    public String statusTip;

    @SerializedName("status")
    public int status;

}
