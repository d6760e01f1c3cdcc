/*
 * Holds a withdrawal account as returned under Data: an integer account type plus the account
 * string and its name.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

public class Share2WithdrawAccountEntity {

    // 账号类型
    @SerializedName("paytype")
    public int paytype;

    // 账号
    @SerializedName("paycard")
    public String paycard;

    // 账号的名称
    @SerializedName("payname")
    public String payname;

}
