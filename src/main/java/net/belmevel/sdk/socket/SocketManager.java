/*
 * Holds one shared SocketClient in static state and offers static calls to connect, disconnect and
 * send the protocol's requests over it. connect replaces any client that is not open with a new
 * one. The new client's response wrapper forwards connect and disconnect events to the caller's
 * listener and routes received messages through messageHandler. messageHandler turns successful
 * keep-alive responses into timestamp callbacks and passes every other message to the connect
 * listener and then to the global message listener. init should run first so that requests and
 * keep-alives carry the device id and version.
 */
package net.belmevel.sdk.socket;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.im.MessageBuilderHelper;
import net.belmevel.sdk.im.protobuf.ProtocolBase;

public class SocketManager {
    private static final String TAG = "Netty_" + SocketManager.class.getSimpleName();

    /**
     * Defaults are replaced by every connect call that gets past the open check, before a client
     * is built.
     */
    private static String TCP_HOST = "127.0.0.1";
    private static int TCP_PORT = 59990;
    /**
     * Read by SocketClient's keep-alive task as well as by the requests built here; set through
     * init.
     */
    public static String DEVICE_ID = null;
    public static String SDK_VERSION = null;
    /**
     * The one live client: null before the first connect and after shutdown, and checked by every
     * send method before use.
     */
    private static SocketClient nettyClient;
    private static final String CLIENT_TAG_1 = "1";
    private static final String CLIENT_TAG_2 = "2";
    private static final String CLIENT_TAG_3 = "3";
    private static final String CLIENT_TAG_4 = "4";
    private static TimestampListener timestampListener;
    private static INettyResponse messageListener;
    /**
     * Created by connect; the queued send methods run here, so their requests go out one at a time
     * in call order.
     */
    private static ExecutorService executor;

    /**
     * After this, send methods return false or do nothing until connect is called again. The next
     * connect recreates the executor because isShutdown then returns true.
     */
    public static void shutdown() {
        XfLog.error(TAG, "shutdown() ");
        if (nettyClient != null) {
            XfLog.error(TAG + CLIENT_TAG_1, "shutdown() 1");
            nettyClient.shutdown();
            nettyClient = null;
        } else {
            XfLog.error(TAG + CLIENT_TAG_1, "shutdown() 0");
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    public static void connect(final String ip, final int port, final INettyResponse listener) {
        XfLog.debug(TAG, "connect(" + ip + ", " + port + ")");

        // 正式连接过后不会再连了
        if ( nettyClient != null && nettyClient.isOpen()){
            return;
        }

        TCP_HOST = ip;
        TCP_PORT = port;

        // A previous client that never opened or has dropped is shut down first, so its event loop
        // and executor are released before the replacement starts.
        if (nettyClient != null) {
            nettyClient.shutdown();
        }
        // For messages, the wrapper runs on the client's executor thread. For connected and
        // disconnected, it runs on the event loop, or on the dialing thread when the attempt
        // fails.
        nettyClient = new SocketClient(CLIENT_TAG_1, TCP_HOST, TCP_PORT, new INettyResponse(){
            @Override
            public void connected() {
                XfLog.error(TAG + CLIENT_TAG_1, "connected()");
                if (listener != null){
                    listener.connected();
                }
            }

            @Override
            public void disconnected() {
                XfLog.error(TAG + CLIENT_TAG_1, "disconnected()");
                if (listener != null){
                    listener.disconnected();
                }
            }

            @Override
            public void recvMessage(ProtocolBase.Message message) {
                ProtocolBase.CMD cmd = message.getCmd();
                XfLog.debug(TAG + CLIENT_TAG_1, "recvMessage(" + cmd + ") ");
                messageHandler(message, listener);
            }
        });
        // Dials asynchronously and returns before the outcome, which arrives later through the
        // listener.
        nettyClient.start();

        // Recreated here when it is missing or was shut down by an earlier shutdown.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public static void disconnect() {
        shutdown();
    }

    public static void init(String deviceId, String version) {
        DEVICE_ID = deviceId;
        SDK_VERSION = version;
    }

    /**
     * Returning true only means a client existed and a send was attempted; the login is still
     * dropped if the connection is not open. Runs on the caller's thread.
     */
    public static boolean login(String token, SocketCallback cb) {
        XfLog.debug(TAG, "login ");
        if (nettyClient != null) {
            ProtocolBase.Message message = MessageBuilderHelper.buildLoginRequest(DEVICE_ID, SDK_VERSION, token, SdkConfig.MERCHANT_ID);
            nettyClient.sendMessage(message);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same semantics as login: true means a send was attempted, not that it was delivered.
     */
    public static boolean logout(String token, SocketCallback cb) {
        XfLog.debug(TAG, "logout ");
        if (nettyClient != null) {
            ProtocolBase.Message message = MessageBuilderHelper.buildLogoutRequest(DEVICE_ID, SDK_VERSION, token, SdkConfig.MERCHANT_ID);
            nettyClient.sendMessage(message);
            return true;
        } else {
            return false;
        }
    }

    private static void messageHandler(ProtocolBase.Message message, INettyResponse listener) {
        // keep-alive responses only carry the server timestamp
        if (message.getCmd() == ProtocolBase.CMD.Keepalive_Response){
            try {
                // The keep-alive payload is a serialized MessageResponse nested in the bytes of
                // the response field; unparsable bytes are printed and the message is dropped.
                ProtocolBase.MessageResponse response = ProtocolBase.MessageResponse.parseFrom(message.getResponse().getValue());
                // Keep-alive responses that are not SUCCESS are ignored, and keep-alive responses
                // never reach either message listener.
                if (response.getErrorCode() == ProtocolBase.ERROR_CODE.SUCCESS) {
                    if (timestampListener != null) {
                        timestampListener.onTimestamp(response.getFromTimeStamp(), response.getTimestamp());
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }else {
            // Other commands go first to the listener given to connect, then to the global one; if
            // both are the same object, it sees the message twice.
            if (listener != null){
                listener.recvMessage(message);
            }

            if (messageListener != null){
                messageListener.recvMessage(message);
            }
        }
    }

    public static boolean sendBuildSignal(String singleCode) {
        XfLog.debug(TAG, "sendBuildSignal ");
        if (nettyClient != null) {
            // The token is read from the store at call time and passed on as-is, even when null.
            String token = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
            ProtocolBase.Message message = MessageBuilderHelper.buildBuildSingleRequest(DEVICE_ID, SDK_VERSION, token, SdkConfig.MERCHANT_ID, null, singleCode);
            nettyClient.sendMessage(message);
            return true;
        } else {
           return false;
        }
    }

    /**
     * Openness is checked on the caller's thread, but the request is built and sent on the
     * executor, so the link may drop in between and sendMessage then discards it. messageId must
     * parse as a decimal long; otherwise Long.parseLong throws inside the task and nothing is
     * sent.
     */
    public static void sendChangeMsgStatus(final String merchantId, final String toUserInfo, final Long toUserId, final String messageSingle, final String messageId, final String messageUUID, final ProtocolBase.MESSAGE_STATUS_TYPE messageStatusType) {
        XfLog.debug(TAG, "sendChangeMsgStatus " + messageSingle);

        if (nettyClient != null && nettyClient.isOpen()) {
            executor.execute(new Runnable(){
                @Override
                public void run() {
                    String token = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
                    String kefuInfo = XfStoreUser.getString(XfStoreUser.KEFU_INFO);
                    ProtocolBase.Message message = MessageBuilderHelper.buildChangeMessageStatusRequest(DEVICE_ID, SDK_VERSION, token, merchantId, messageUUID, kefuInfo, toUserId, messageSingle, Long.parseLong(messageId), messageStatusType);
                    nettyClient.sendMessage(message);
                }
            });
        }
    }

    /**
     * The token and kefu info are read when the task runs rather than when this is called, so a
     * change stored in between shows up in the request.
     */
    public static void sendMsg(final String merchantId, final Long toUserId, final long messageTimeStamp, final String messageUUID, final String messageSingle, final String fromUserId, final String fromUserName, final String toUserInfo, final ProtocolBase.CONTENT_TYPE contentType, final byte[] content) {
        XfLog.debug(TAG, "sendMsg " + messageSingle);

        if (nettyClient != null && nettyClient.isOpen()) {
            executor.execute(new Runnable(){
                @Override
                public void run() {
                    String token = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
                    String kefuInfo = XfStoreUser.getString(XfStoreUser.KEFU_INFO);
                    ProtocolBase.Message message = MessageBuilderHelper.buildMessageRequest(DEVICE_ID, SDK_VERSION, token, merchantId, toUserId, messageTimeStamp, messageUUID, messageSingle, fromUserName, kefuInfo, contentType, content);
                    nettyClient.sendMessage(message);
                }
            });
        }
    }

    /**
     * Queued behind any earlier sends on the same executor, so acknowledgements keep their order
     * relative to messages sent through sendMsg.
     */
    public static void sendMsgAck(final String merchantId, final ProtocolBase.CMD cmd, final String messageUUID, final String fromUserId, final String toUserInfo, final String messageSingle, final long sequence, final long messageId, final long timestamp, final ProtocolBase.MESSAGE_STATUS_TYPE messageStatusType) {
        XfLog.debug(TAG, "sendMsgAck " + messageSingle);

        if (nettyClient != null && nettyClient.isOpen()) {
            executor.execute(new Runnable(){
                @Override
                public void run() {
                    String token = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
                    String kefuInfo = XfStoreUser.getString(XfStoreUser.KEFU_INFO);
                    ProtocolBase.Message message = MessageBuilderHelper.buildMessageAckRequest(DEVICE_ID, SDK_VERSION, token, merchantId, cmd, kefuInfo, messageSingle, sequence, messageUUID, messageId, timestamp, messageStatusType);
                    nettyClient.sendMessage(message);
                }
            });
        }
    }

    /**
     * Unlike the queued senders, this checks only that a client exists and sends on the caller's
     * thread, so it can overtake requests still waiting in the executor.
     */
    public static boolean sendSwitchKefu(long serviceUserId) {
        XfLog.debug(TAG, "sendSwitchCustomer ");
        if (nettyClient != null) {
            String token = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
            String kefuInfo = XfStoreUser.getString(XfStoreUser.KEFU_INFO);
            ProtocolBase.Message message = MessageBuilderHelper.buildSwitchCustomerRequest(DEVICE_ID, SDK_VERSION, SdkConfig.MERCHANT_ID, token, kefuInfo, serviceUserId);
            nettyClient.sendMessage(message);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces any previous listener; passing null stops timestamp callbacks.
     */
    public static void setOnTimestampListener(TimestampListener listener) {
        timestampListener = listener;
    }

    /**
     * Receives every non-keep-alive message in addition to the listener given to connect; passing
     * null removes it.
     */
    public static void setOnMessageListener(INettyResponse listener) {
        messageListener = listener;
    }
}
