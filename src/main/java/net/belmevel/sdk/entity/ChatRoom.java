package net.belmevel.sdk.entity;

/**
 * 说明：聊天室信息
 */
public class ChatRoom {
    public String chatRoomCode;//房间编号
    public String customerInfo;//客服标识
    public String customerName;//客服昵称
    public String extend;//扩展信息
    public String guestInfo;//访客标识
    public String guestName;//访客昵称
    public long latelyTime;//最近时间
    public int userTypeLong;
}
