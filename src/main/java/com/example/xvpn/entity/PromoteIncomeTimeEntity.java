/*
 * One row of the users list in PromoteIndexResponseEntity; upTime and isGet are read as JSON
 * integers.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

public class PromoteIncomeTimeEntity {

    @SerializedName("id")
    public String id;

    @SerializedName("username")
    public String userName;

    @SerializedName("uptime")
    public int upTime;

    @SerializedName("isget")
    public int isGet;

}
