/*
 * Holds the user account that Gson reads from JSON, including login credentials, tokens, group,
 * expiry and the line scope string. Every field is annotated, so renaming a field never changes
 * which JSON key it reads.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户
 */
public class UserEntity {

    @SerializedName("user_id")
    public int userID;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("czurl")
    public String payUrl;

    @SerializedName("user_pwd")
    public String loginPassword;

    @SerializedName("email")
    public String email;

    @SerializedName("group_id")
    public int groupID;

    @SerializedName("group_name")
    public String groupName;

    /**
     * Kept as a string, unlike exptimes, which is read as an integer.
     */
    @SerializedName("user_endtime")
    public String userOverTime;

    @SerializedName("user_sxid")
    public int userSxid;

    /**
     * Read from the key AccessKey with a capital A, unlike the camelCase accessToken key.
     */
    @SerializedName("AccessKey")
    public String accessKey;

    @SerializedName("user_tgid")
    public String invitationCode;

    // 可用节点
    @SerializedName("radiusids")
    public String availableScope;

    // 连接次数
    @SerializedName("usecount")
    public int connectCount;

    // 到期还有多久
    @SerializedName("exptimes")
    public int exptimes;

    // 是否需要MD5连接
    @SerializedName("conn_md5")
    public int needMD5Connect;

    // Token
    @SerializedName("accessToken")
    public String accessToken;

    // RefreshToken
    @SerializedName("refreshToken")
    public String refreshToken;
}
