/*
 * Describes one connection line as Gson reads it from the line list reply, with its addresses,
 * per-protocol ports and credentials, plus the connectability, load and area values the server
 * sends.
 */
package com.example.xvpn.entity;

import com.google.gson.annotations.SerializedName;

public class LineEntity {

    @SerializedName("id")
    public int id;

    @SerializedName("tags")
    public String tags;

    @SerializedName("name")
    public String name;

    @SerializedName("vpnip")
    public String vpnIP;

    @SerializedName("vpnyuanip")
    public String vpnSrcIP;

    @SerializedName("openvpn")
    public int openVpnPort;

    @SerializedName("ikev")
    public int ikev;

    @SerializedName("socket")
    public int ssPort;

    @SerializedName("sstype")
    public String ssType;

    @SerializedName("sspwd")
    public String ssPassword;

    @SerializedName("ssname")
    public String ssname;

    @SerializedName("intro")
    public String instructions;

    @SerializedName("radiusid")
    public int availableID;

    // 是否能连接
    @SerializedName("canconn")
    public int canConnect;

    // 提示文本
    @SerializedName("canconn_tip")
    public String canNotConnectTip;

    // 负载
    @SerializedName("load")
    public int load;

    // 地区
    @SerializedName("guoqi")
    public int areaID;

    @SerializedName("type")
    public int type;

    public long delay;

}
