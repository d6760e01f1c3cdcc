package net.belmevel.sdk.entity;

import java.io.Serializable;

import net.belmevel.sdk.a.DateHelper;

/**
 * 说明：消息实体类
 */
public class ChatMessage implements Serializable {

    public long id;
    public String msgId;//消息id
    public String fromUserId;//发送人id
    public String toUserId;//收件人id
    public String fromUserName;//发送人昵称
    public String toUserName;//收件人昵称
    public String fromUserAvatar;//发送人头像
    public String toUserAvatar;//收件人头像
    public int type;//消息类型
    public long kefuId;// 客服ID
    public String quoteId;// 引用消息ID
    public boolean isQuote;// 是否是引用消息
    public boolean isForward;//是否是转发消息
    public long sequence;//消息序号
    public int inout;  //收发方向
    public String content;  //实际内容
    public long createTime;  //创建时间
    public int sendTimes;   //发送次数

    public String roomCode;       //房间编号

    public int status;      //消息发送状态

    public long burnTime;//起始阅读时间
    public long burnDuration;//阅读时长
    public String cache;//缓存字段
    /**
     * 消息UUID
     */
    public String uuid;



    public ChatMessage(){
        // id starts as the DateHelper.currentTimeMillis() value at construction rather than 0, so
        // a message loaded from storage keeps that value unless id is assigned afterwards.
        id = DateHelper.currentTimeMillis();
    }



}
