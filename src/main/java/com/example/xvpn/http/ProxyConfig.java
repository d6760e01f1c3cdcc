/*
 * Shares one IP filter list through a static field that stays null until assigned.
 */
package com.example.xvpn.http;

import java.util.List;

// 代理设置
public class ProxyConfig {

    public static final ProxyConfig Instance = new ProxyConfig();

    // 指定IP过滤
    public static List<String> listFilterIP;

}
