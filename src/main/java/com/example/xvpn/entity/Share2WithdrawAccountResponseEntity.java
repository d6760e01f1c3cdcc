/*
 * Wraps the withdrawal account reply, which holds a single Share2WithdrawAccountEntity object
 * under Data, not a list.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

public class Share2WithdrawAccountResponseEntity {

    @SerializedName("Code")
    public int code;

    @SerializedName("Msg")
    public String msg;

    @SerializedName("Data")
    public Share2WithdrawAccountEntity data;

}
