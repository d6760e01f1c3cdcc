/*
 * Holds the app configuration that Gson fills from a JSON reply; each annotated field reads the
 * key named in its @SerializedName, and a key absent from the JSON leaves the field at 0 or null.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 应用的配置信息
 */
public class ConfigEntity {

    /**
     * Unannotated, so under Gson's default naming it reads a JSON key spelled exactly zztime;
     * dataurls and kefuHtml are read the same way by their own field names.
     */
    public long zztime;

    @SerializedName("version")
    public String version;

    @SerializedName("closed")
    public int serviceClosed;

    @SerializedName("closed_tip")
    public String serviceClosedTip;

    @SerializedName("skipserver")
    public List<String> skipServerIPList;

    @SerializedName("sstime")
    public int ssLoopTime;

    @SerializedName("qq")
    public String qqCode;

    @SerializedName("downurl")
    public String downloadUrl;

    @SerializedName("webname")
    public String appName;

    public String dataurls;

    @SerializedName("usrtype")
    public int registerType;

    // 是否显示推广有奖
    @SerializedName("yqmts")
    public int isShowReward;

    // 推广地址
    @SerializedName("tgddz")
    public String promoteUrl;

    // 分享的文案
    @SerializedName("sharetext")
    public String shareContent;

    // 分享的链接
    @SerializedName("sharelink")
    public String shareLink;

    public String kefuHtml;

    @SerializedName("op")
    public int payOption;

}
