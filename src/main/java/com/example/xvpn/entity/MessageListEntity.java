package com.example.xvpn.entity;

/**
 * 消息列表的一条
 */
public class MessageListEntity extends MessageEntity {
}
