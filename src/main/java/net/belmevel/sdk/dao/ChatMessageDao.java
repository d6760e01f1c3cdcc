package net.belmevel.sdk.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.belmevel.sdk.entity.ChatMessage;

/**
 * 数据库操作
 */
@Dao
public interface ChatMessageDao {

    /**
     * 查询所有消息
     *
     * @return 消息列表
     */
    @Query("SELECT * FROM `ChatMessage` ORDER BY createOn")
    List<ChatMessage> listAll();

    /**
     * 根据房间号查询房间聊天记录
     *
     * @param room
     * @return
     */
    @Query("SELECT * FROM `ChatMessage` WHERE room=:room ORDER BY createOn DESC")
    List<ChatMessage> listByRoom(String room);


    /**
     * 获取最新20条最新消息
     *
     * @param room
     * @param createOn 最新一条消息的时间
     * @return
     */
    @Query("SELECT * FROM `ChatMessage` WHERE room=:room AND createOn < :createOn ORDER BY createOn DESC LIMIT 0,20")
    List<ChatMessage> listByRoomNew(String room, long createOn);

    /**
     * 根据关键字查询聊天消息
     *
     * @param keyword
     * @return
     */
    @Query("SELECT * FROM `ChatMessage` WHERE content LIKE '%' || :keyword || '%' ORDER BY createOn")
    List<ChatMessage> listByKeyword(String keyword);

    /**
     * 根据时间查询销毁的聊天消息
     *
     * @param burnTime
     * @return
     */
    @Query("SELECT * FROM `ChatMessage` WHERE burnTime != 0 AND burnTime < :burnTime")
    List<ChatMessage> listByBurn(long burnTime);

    /**
     * 根据Id查询聊天消息
     *
     * @param id
     * @return
     */
    @Query("SELECT * FROM `chatmessage` WHERE id = :id LIMIT 1")
    ChatMessage getBySequence(long id);

    /**
     * 根据uuid查询聊天消息
     *
     * @param uuid
     * @return
     */
    @Query("SELECT * FROM `chatmessage` WHERE uuid=:uuid LIMIT 1")
    ChatMessage getByUUID(String uuid);


    /**
     * 根据服务器id查询
     *
     * @param msgId
     * @return
     */
    @Query("SELECT * FROM `chatmessage` WHERE msgId=:msgId LIMIT 1")
    ChatMessage getByMsgId(String msgId);

    /**
     * 新增聊天消息
     *
     * @param chatMessage 消息实体
     */
    @Insert()
    void insert(ChatMessage chatMessage);

    /**
     * 根据uuid修改发送状态
     *
     * @param sendState
     * @param uuid
     * @return
     */
    @Query("UPDATE `chatmessage` SET state=:sendState WHERE uuid=:uuid")
    int updateStatus(String uuid, int sendState);

    /**
     * 根据uuid修改消息ID
     *
     * @param id
     * @param uuid
     * @return
     */
    @Query("UPDATE `chatmessage` SET msgId=:id, state=1 WHERE uuid=:uuid")
    int updateMsgId(long id, String uuid);

    /**
     * 修改消息
     *
     * @param id
     * @param content
     * @return
     */
    @Query("UPDATE `chatmessage` SET content=:content WHERE id=:id")
    int updateContent(long id, String content);

    /**
     * 修改重发次数
     *
     * @param id
     * @param times
     * @return
     */
    @Query("UPDATE `chatmessage` SET sendTimes=:times WHERE id=:id")
    int updateSendTimes(long id, int times);

    /**
     * 根据msgId删除消息
     *
     * @param msgId
     * @return
     */
    @Query("DELETE FROM `chatmessage` WHERE msgId=:msgId")
    int deleteByMsgId(String msgId);

    /**
     * 根据uuid删除消息
     *
     * @param uuid
     * @return
     */
    @Query("DELETE FROM `chatmessage` WHERE uuid=:uuid")
    int deleteByUUID(String uuid);

    /**
     * 根据房间删除聊天记录
     *
     * @param access_token
     * @return
     */
    @Query("DELETE FROM `chatmessage` WHERE room=:access_token")
    int deleteByRoomCode(String access_token);


    /**
     * 清空指定房间，某用户历史消息
     *
     * @param access_token
     * @param uid
     * @return
     */
    @Query("DELETE FROM `chatmessage` WHERE room=:access_token AND sender = :uid")
    int deleteByRoomUser(String access_token, long uid);
}
