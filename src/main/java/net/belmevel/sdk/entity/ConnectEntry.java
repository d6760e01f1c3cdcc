/*
 * Holds a server ip, three port numbers, and a user id and type; only ip and tcpPort have getters.
 */
package net.belmevel.sdk.entity;

/**
 * 说明：Socket连接入口
 */
public class ConnectEntry {
    public String ip;
    public int tcpPort;
    public int dubboPort;
    public int websocketPort;
    public long userId;
    public String userType;

    public String getIp() {
        return ip;
    }

    public int getTcpPort() {
        return tcpPort;
    }
}
