/*
 * Keeps a chat socket connection alive inside an Android service. Each start asks an entry
 * endpoint for a host and port, connects through SocketManager, and retries after a three-second
 * pause when the lookup fails, returns nothing, or the connection drops. Once connected it logs in
 * with the stored token, hooks server time calibration and pulls stored offline history.
 * messageHandler dispatches every incoming protocol message by command: it stores messages through
 * ChatMessageModel, updates persisted user state, sends receipts and announces changes by local
 * broadcast. The running flag stops the reconnect loop, and SdkConfig.IS_BUILD_SIGNAL links the
 * Login_Response and Message_Response cases.
 */
package net.belmevel.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import net.belmevel.sdk.BelmeVel;
import net.belmevel.sdk.a.ChatMessageHelper;
import net.belmevel.sdk.a.ChatRoomHelper;
import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.a.RingHelper;
import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.a.XfStoreMerchant;
import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.ConnectEntry;
import net.belmevel.sdk.entity.OfflineMessageItem;
import net.belmevel.sdk.entity.Page;
import net.belmevel.sdk.im.protobuf.Chat;
import net.belmevel.sdk.im.protobuf.ProtocolBase;
import net.belmevel.sdk.model.ChatMessageModel;
import net.belmevel.sdk.model.EntryModel;
import net.belmevel.sdk.model.OfflineMessageModel;
import net.belmevel.sdk.retrofit.ApiCallback;
import net.belmevel.sdk.socket.INettyResponse;
import net.belmevel.sdk.socket.SocketManager;

/**
 * Socket 服务
 */
public class SocketService extends Service {
    private static final String TAG = "Netty_" + SocketService.class.getSimpleName();

    /**
     * Guards the reconnect loop: socketConnect returns at once when this is false, so retries
     * scheduled from callbacks stop after onDestroy clears it.
     */
    private boolean running;

    @Override
    public void onCreate() {
        super.onCreate();

        XfLog.debug(TAG, "onCreate");

        // Set before any onStartCommand can run, so the first socketConnect call is not turned
        // away by the running check.
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Logs true when the intent is null, which is what the system passes when it recreates a
        // sticky service.
        XfLog.debug(TAG, "onStartCommand intent = " + (intent == null));

        // Runs on every start request, including a sticky restart, and each call begins a fresh
        // entry lookup.
        socketConnect();

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, which reconnects the socket.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        XfLog.debug(TAG, "onBind");

        // A new binder is made per bind; it only hands callers this service instance through
        // getService.
        return new SocketServiceBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        XfLog.debug(TAG, "onUnbind");

        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        XfLog.debug(TAG, "onDestroy");

        super.onDestroy();

        // Cleared before disconnecting, so if a disconnected callback follows, its retry reaches
        // the running check in socketConnect and stops instead of reconnecting.
        running = false;

        SocketManager.disconnect();
    }

    /**
     * 添加本地消息
     *
     * @param msg
     */
    private void addLocalMessage(ChatMessage msg) {
        ChatMessageModel model = new ChatMessageModel();

        // Broadcasts MESSAGE_NEW_ACTION only when the insert returns true; a rejected insert
        // leaves the UI unnotified.
        if (model.dbAddChatMessage(msg)) {
            Intent intent = new Intent(SdkConfig.MESSAGE_NEW_ACTION);
            intent.putExtra("msg", msg);

            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
        }
    }

    /**
     * 获取全部消息
     */
    private void fetchAllMessage(final Context context) {
        // The room code is whatever the build-signal step stored; it is read once here and passed
        // to the history query.
        final String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
        final OfflineMessageModel offModel = new OfflineMessageModel();

        // Uses 0 and Integer.MAX_VALUE as the paging arguments, so the single success callback is
        // expected to carry the whole result set.
        offModel.offlineMessagePageQuery(roomCode, SdkConfig.MERCHANT_ID, 0, Integer.MAX_VALUE, new ApiCallback<Page<OfflineMessageItem>>() {
            @Override
            public void onSuccess(Page<OfflineMessageItem> result) {
                ChatMessageModel model = new ChatMessageModel();

                List<OfflineMessageItem> data = result.getData();
                // A page with null data ends the fetch silently, with no broadcast and no unread
                // change.
                if (data == null) {
                    return;
                }

                for (OfflineMessageItem item : data) {
                    // Items the helper cannot convert come back null and are skipped rather than
                    // stopping the loop.
                    ChatMessage msg = ChatMessageHelper.offlineMessage_TO_chatMessage(item);
                    if (msg == null) {
                        continue;
                    }

                    boolean insertOk = model.dbAddChatMessage(msg);

                    XfLog.debug(TAG, "dbAddChatMessage " + insertOk);

                    // Only inserts that return true raise the unread counter, one per message, so
                    // history fetched again on a reconnect counts only rows the insert accepted.
                    if (insertOk) {
                        Intent intent = new Intent(SdkConfig.MESSAGE_NEW_ACTION);
                        intent.putExtra("msg", msg);

                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        BelmeVel.addUnreadMsgNum(1);
                    }
                }
            }

            // Failures are ignored with no retry; history is fetched again only on the next
            // connected callback.
            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * 连接Socket
     */
    private void socketConnect() {
        if (!running) {
            return;
        }

        EntryModel entryModel = new EntryModel();

        // The device id stored for the merchant selects the entry; the result supplies the IP and
        // TCP port to connect to.
        entryModel.getConnectEntry(XfStoreMerchant.getString(XfStoreMerchant.DEVICE_ID), new ApiCallback<ConnectEntry>() {

            @Override
            public void onSuccess(ConnectEntry result) {
                // A null entry is handled like a failed request: wait three seconds, then start
                // the whole lookup again.
                if (result != null) {
                    SocketManager.connect(result.getIp(), result.getTcpPort(), new INettyResponse() {

                        @Override
                        public void recvMessage(ProtocolBase.Message message) {
                            messageHandler(message);
                        }

                        @Override
                        public void connected() {
                            // Login goes out as soon as the socket connects; the Login_Response
                            // case in messageHandler carries the handshake on from there.
                            SocketManager.login(XfStoreUser.getString(XfStoreUser.TOKEN_INFO), null);

                            // 校准服务器时间
                            SocketManager.setOnTimestampListener(DateHelper::setTimestamp);

                            // 消息漫游
                            fetchAllMessage(getApplicationContext());
                        }

                        @Override
                        public void disconnected() {
                            // The timestamp listener is dropped on disconnect and registered again
                            // in the next connected callback.
                            SocketManager.setOnTimestampListener(null);

                            try {
                                // Blocks the thread delivering this callback for three seconds
                                // before retrying; an interrupt only cuts the wait short and the
                                // retry still happens.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {

                            }

                            // Retrying calls socketConnect again rather than looping, so each
                            // attempt repeats the entry lookup and stops once running is false.
                            socketConnect();
                        }
                    });
                } else {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {

                    }

                    socketConnect();
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                try {
                    // Same three-second pause as the other retry paths, applied when the entry
                    // request itself fails.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {

                }

                socketConnect();
            }
        });
    }

    /**
     * 处理消息
     *
     * @param message
     */
    private void messageHandler(ProtocolBase.Message message) {
        // Each case parses the payload into the protobuf type that belongs to its command; parse
        // errors are printed and the message is dropped.
        switch (message.getCmd()) {
            case Message_Response: {
                try {
                    ProtocolBase.MessageResponse reply = ProtocolBase.MessageResponse.parseFrom(
                            message.getResponse().getValue());

                    XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") \n" + message.getSequence() + " \n"
                            + message.getMessageUUID() + " \n" + reply.toString());

                    // While a build-signal request is pending, the next Message_Response is taken
                    // as its reply: the flag is cleared, a room code is built from the data center
                    // id, merchant id and token and stored, BUILD_SIGNAL_ACTION is broadcast, and
                    // the method returns without treating it as a message receipt.
                    if (SdkConfig.IS_BUILD_SIGNAL) {
                        SdkConfig.IS_BUILD_SIGNAL = false;

                        long dataCenterId = XfStoreUser.getLong(XfStoreUser.DATA_CENTER_ID);
                        String account = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);

                        // 房间号
                        String roomCode = ChatRoomHelper.genRoomCode(dataCenterId, SdkConfig.MERCHANT_ID, account);

                        // 房间号保存
                        XfStoreUser.setString(XfStoreUser.ROOM_CODE, roomCode);

                        // 通知连接成功

                        {
                            Intent intent = new Intent(SdkConfig.BUILD_SIGNAL_ACTION);

                            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
                        }

                        return;
                    }

                    // The sequence ties the reply to the locally sent message, while the reply's
                    // message id is the id the rest of this method uses as the message key.
                    long sequence = message.getSequence();
                    String uuid = reply.getMessageId();
                    ProtocolBase.ERROR_CODE errCode = reply.getErrorCode();
                    int status = reply.getMessageStatusTypeValue();
                    // Any error code other than SUCCESS forces status to 0; for example, a reply
                    // with status 1 and a failing error code skips the id update and records
                    // status 0.
                    if (errCode != ProtocolBase.ERROR_CODE.SUCCESS) {
                        status = 0;
                    }

                    ChatMessageModel model = new ChatMessageModel();
                    // 修改MSGID
                    if (status == 1) {
                        // Only when status is 1 does the local row found by sequence receive the
                        // reply's message id, and MESSAGE_ID_ACTION carries both values so the UI
                        // can match them.
                        model.dbUpdateMsgId(sequence, uuid);

                        Intent intent = new Intent(SdkConfig.MESSAGE_ID_ACTION);
                        intent.putExtra("messageUUID", uuid);
                        intent.putExtra("sequence", sequence);

                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
                    }

                    // 修改消息状态
                    ChatMessage msg = model.dbGetByMsgId(uuid);
                    // The lookup by message id comes after the id update, so a row renamed just
                    // above is found here; no row means no status change.
                    if (msg != null) {
                        // The status is written and broadcast only when it differs from the stored
                        // one, and the broadcast waits for the update to report success.
                        if (msg.status != status) {
                            boolean update = model.dbUpdateStatus(uuid, status);
                            if (update) {
                                Intent intent = new Intent(SdkConfig.MESSAGE_STATUS_ACTION);
                                intent.putExtra("roomCode", msg.roomCode);
                                intent.putExtra("messageUUID", uuid);
                                intent.putExtra("status", status);

                                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;

            // Operation responses are parsed only to be logged; nothing is stored or broadcast.
            case Operation_Response: {
                try {
                    ProtocolBase.OperationResponse reply = ProtocolBase.OperationResponse.parseFrom(
                            message.getResponse().getValue());

                    XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") \n" + reply.toString());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;

            case Login_Response: {
                try {
                    ProtocolBase.MessageResponse reply = ProtocolBase.MessageResponse.parseFrom(
                            message.getResponse().getValue());

                    XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") \n" + reply.toString());

                    // On a successful login, a build-signal request is sent only when no room code
                    // is stored yet, and the flag marks the next Message_Response as its reply.
                    if (reply.getErrorCode() == ProtocolBase.ERROR_CODE.SUCCESS) {
                        // 尚无房间号时请求建立信令
                        if (XfStoreUser.getString(XfStoreUser.ROOM_CODE) == null) {
                            SocketManager.sendBuildSignal(XfStoreUser.getString(XfStoreUser.CUSTOMER_NAME));
                            SdkConfig.IS_BUILD_SIGNAL = true;
                        }
                    } else {
                        // A failed login or an unparsable reply disconnects; if a disconnected
                        // callback follows, the usual three-second retry runs while the service is
                        // running.
                        SocketManager.disconnect();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    SocketManager.disconnect();
                }
            }
            break;

            case Message_Request: {
                try {
                    // Incoming chat message: the room comes from the request's house info, while
                    // the ids, sequence and send time come from the outer envelope.
                    Chat.MessageRequest request = Chat.MessageRequest.parseFrom(message.getRequest().getValue());

                    XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") \n" + request.toString());

                    String roomCode = request.getHouseInfo();
                    String requestUUID = message.getMessageUUID();
                    long sequence = message.getSequence();
                    long messageId = Long.parseLong(message.getMessageId());

                    String fromUserInfo = request.getSenderInfo();
                    String toUserInfo = request.getReceiverInfo();
                    String fromUserName = request.getFromUserNickName();
                    String toUserName = null;
                    String fromUserHead = null;
                    String toUserHead = null;
                    long customerUserId = 0;
                    int contentType = request.getContentTypeValue();
                    String content = request.getContent().toStringUtf8();
                    // Received messages are stored with status 2, delivered and read times of -1,
                    // isRead false, and no head images or extension.
                    int status = 2;
                    long sendTime = message.getTimeStamp();
                    long deliveredTime = -1L;
                    long readTime = -1L;
                    boolean isRead = false;
                    String messageExt = null;

                    try {
                        ChatMessage msg = ChatMessageHelper.buildRecvMessage(
                                roomCode,
                                requestUUID, sequence, messageId,
                                fromUserInfo, fromUserName, fromUserHead,
                                toUserInfo, toUserName, toUserHead,
                                customerUserId,
                                contentType, content, status, sendTime, deliveredTime, readTime,
                                isRead, messageExt);

                        ChatMessageModel chatMessageModel = new ChatMessageModel();
                        // The ring, the MESSAGE_NEW_ACTION broadcast and the unread increment
                        // happen only when the insert returns true. The receipt is sent either
                        // way, unless a SQLiteConstraintException thrown while building or
                        // inserting skips it.
                        boolean insertOk = chatMessageModel.dbAddChatMessage(msg);
                        if (insertOk) {
                            // 播放提示音
                            RingHelper.play(getApplicationContext(), 0);

                            Intent intent = new Intent(SdkConfig.MESSAGE_NEW_ACTION);
                            intent.putExtra("msg", msg);

                            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);

                            BelmeVel.addUnreadMsgNum(1);
                        }

                        // 发送收到消息确认
                        sendAckMessage(message, roomCode, request.getSenderInfo(), request.getReceiverInfo());
                    } catch (SQLiteConstraintException e) {
                        e.printStackTrace();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;

            case Join_Single: {
                try {
                    // A join notice stores the sender info and id under KEFU_INFO and KEFU_ID,
                    // then records a tip message in the stored room.
                    Chat.JoinSingle joinSingle = Chat.JoinSingle.parseFrom(message.getRequest().getValue());

                    XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") \n" + joinSingle.toString());

                    String senderInfo = joinSingle.getSenderInfo();
                    long customerUserId = joinSingle.getFromUserTypeLong();

                    // 保存
                    XfStoreUser.setString(XfStoreUser.KEFU_INFO, senderInfo);
                    XfStoreUser.setLong(XfStoreUser.KEFU_ID, customerUserId);

                    //房间号
                    String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
                    String messageUUID = message.getMessageUUID();
                    long sequence = message.getSequence();
                    long messageId = Long.parseLong(message.getMessageId());
                    // The tip text is the customer name followed by the fixed suffix; a name X
                    // gives "X为您服务".
                    String content = joinSingle.getCustomerName() + "为您服务";
                    String fromUserInfo = joinSingle.getSenderInfo();
                    String fromUserName = joinSingle.getCustomerName();
                    long timeStamp = message.getTimeStamp();

                    ChatMessage tipMsg = ChatMessageHelper.buildTipMessage(roomCode, messageUUID, sequence, messageId, content, fromUserInfo, fromUserName, timeStamp);

                    // The tip is broadcast as a new message only if its insert succeeds, but
                    // CUSTOMER_JOIN_ACTION below is broadcast regardless.
                    addLocalMessage(tipMsg);

                    Intent intent = new Intent(SdkConfig.CUSTOMER_JOIN_ACTION);

                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;

            case Change_MessageType: {
                try {
                    // A server push that changes the status of a message already stored locally.
                    Chat.ChangeMessageType flag = Chat.ChangeMessageType.parseFrom(
                            message.getRequest().getValue());

                    XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") \n" + flag.toString());

                    String roomCode = flag.getHouseInfo();
                    // The numeric message id is turned into text by concatenation, because local
                    // rows are looked up by a string id; 123 becomes "123".
                    String messageUUID = "" + flag.getMessageId();
                    int status = flag.getMessageStatusTypeValue();

                    ChatMessageModel model = new ChatMessageModel();
                    // 修改消息状态
                    ChatMessage msg = model.dbGetByMsgId(messageUUID);
                    if (msg != null) {
                        if (msg.status != status) {
                            boolean update = false;

                            // 状态 3 不再修改
                            if (msg.status == 3) {
                                update = false;
                            } else {
                                update = model.dbUpdateStatus(messageUUID, status);
                            }

                            if (update) {
                                Intent intent = new Intent(SdkConfig.MESSAGE_STATUS_ACTION);
                                // The room code comes from the notice itself, unlike the
                                // Message_Response case, which takes it from the stored row.
                                intent.putExtra("roomCode", roomCode);
                                intent.putExtra("messageUUID", messageUUID);
                                intent.putExtra("status", status);

                                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;

            default: {
                // Commands with no case are only logged.
                XfLog.debug(TAG, "messageHandler(" + message.getCmd() + ") 未处理");
            }
            break;
        }
    }

    /**
     * 功能：发消息回执
     *
     * @param message
     * @param roomCode
     * @param fromUserInfo
     * @param toUserInfo
     */
    private void sendAckMessage(ProtocolBase.Message message, String roomCode, String fromUserInfo, String toUserInfo) {
        // The receipt echoes the received message's command, UUID, sequence, id and timestamp and
        // marks it RECEIVED for the given room and users.
        ProtocolBase.CMD cmd = message.getCmd();
        String messageUUID = message.getMessageUUID();
        long sequence = message.getSequence();
        // The envelope's message id is parsed as a long, the same way the Message_Request case
        // parses it before calling here.
        long messageId = Long.parseLong(message.getMessageId());
        long timeStamp = message.getTimeStamp();
        ProtocolBase.MESSAGE_STATUS_TYPE messageStatusType = ProtocolBase.MESSAGE_STATUS_TYPE.RECEIVED;

        SocketManager.sendMsgAck(SdkConfig.MERCHANT_ID,
                cmd,
                messageUUID,
                fromUserInfo,
                toUserInfo,
                roomCode,
                sequence,
                messageId,
                timeStamp,
                messageStatusType);
    }

    /**
     * Binder
     */
    public class SocketServiceBinder extends Binder {
        /**
         * Called by bound clients to reach this service instance directly through the binder.
         */
        public SocketService getService() {
            XfLog.debug(TAG, "SocketServiceBinder.getService");
            return SocketService.this;
        }
    }

    /**
     * 获取启动本服务的 Intent
     *
     * @return
     */
    public static Intent getIntent(Context context) {
        // An explicit Intent for this class, usable with both startService and bindService.
        return new Intent(context, SocketService.class);
    }
}
