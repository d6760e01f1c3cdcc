/*
 * Builds ChatMessage entities by assigning their fields directly. Local items (common problem,
 * introduce, question) get a random UUID and take sequence, msgId and createTime from DateHelper's
 * server-corrected clock. Received, error and tip messages instead copy the ids and times the
 * caller passes in. Each builder fixes direction to SdkConfig.MESSAGE_TYPE_IN or MESSAGE_TYPE_OUT.
 * offlineMessage_TO_chatMessage maps an OfflineMessageItem into the same shape, or returns null
 * when it cannot.
 */
package net.belmevel.sdk.a;

import android.util.Base64;

import java.util.UUID;

import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.OfflineMessageItem;

public class ChatMessageHelper {
    /**
     * Builds an incoming local item of type 1104, status 3, whose content is parentId as decimal
     * text, e.g. 42 -> "42". The uuid is random and the times come from the corrected clock.
     */
    public static ChatMessage buildCommonProblemMessage(String roomCode, long parentId) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = UUID.randomUUID().toString();
        // sequence, msgId and createTime each read the clock separately, so they can differ by a
        // millisecond; msgId is the decimal text of its own reading.
        chatMessage.sequence = DateHelper.currentTimeMillis();
        chatMessage.msgId = DateHelper.currentTimeMillis() + "";
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_IN;
        chatMessage.type = 1104;
        chatMessage.content = parentId + "";
        chatMessage.status = 3;
        chatMessage.createTime = DateHelper.currentTimeMillis();
        return chatMessage;
    }

    /**
     * Builds an incoming type 1101 item with status 2 from caller-supplied ids and times; unlike
     * the other incoming builders it sets no content. The long msgId is stored as decimal text,
     * e.g. 77 -> "77".
     */
    public static ChatMessage buildErrorMessage(String roomCode, String uuid, long sequence, long msgId, String fromUserId, String fromUserName, String toUserId, String toUserName, long createTime) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = uuid;
        chatMessage.sequence = sequence;
        chatMessage.msgId = msgId + "";
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_IN;
        chatMessage.type = 1101;
        chatMessage.fromUserId = fromUserId;
        chatMessage.fromUserName = fromUserName;
        chatMessage.toUserId = toUserId;
        chatMessage.toUserName = toUserName;
        chatMessage.status = 2;
        chatMessage.createTime = createTime;
        return chatMessage;
    }

    /**
     * Incoming local item of type 1103 and status 3 that carries content as given; ids and times
     * are generated as in buildCommonProblemMessage.
     */
    public static ChatMessage buildIntroduceMessage(String roomCode, String content) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = UUID.randomUUID().toString();
        chatMessage.sequence = DateHelper.currentTimeMillis();
        chatMessage.msgId = DateHelper.currentTimeMillis() + "";
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_IN;
        chatMessage.type = 1103;
        chatMessage.content = content;
        chatMessage.status = 3;
        chatMessage.createTime = DateHelper.currentTimeMillis();
        return chatMessage;
    }

    /**
     * Generates ids and times as buildCommonProblemMessage does, but the item is outgoing, type 1
     * and status 3, and holds the given text as content.
     */
    public static ChatMessage buildQuestionMessage(String roomCode, String content) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = UUID.randomUUID().toString();
        chatMessage.sequence = DateHelper.currentTimeMillis();
        chatMessage.msgId = DateHelper.currentTimeMillis() + "";
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_OUT;
        chatMessage.type = 1;
        chatMessage.content = content;
        chatMessage.status = 3;
        chatMessage.createTime = DateHelper.currentTimeMillis();
        return chatMessage;
    }

    /**
     * Copies a received message from its parts and always marks it incoming; type and status come
     * from the caller rather than being fixed, and msgId is turned into decimal text.
     */
    public static ChatMessage buildRecvMessage(String roomCode, String uuid, long sequence, long msgId,
                                               String fromUserId, String fromUserName, String fromUserAvatar,
                                               String toUserId, String toUserName, String toUserAvatar,
                                               long kefuId, int type, String content, int status,
                                               long createTime, long burnDuration, long burnTime, boolean isQuote, String quoteId) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = uuid;
        chatMessage.sequence = sequence;
        chatMessage.msgId = msgId + "";
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_IN;
        chatMessage.type = type;
        chatMessage.content = content;
        chatMessage.status = status;
        chatMessage.fromUserId = fromUserId;
        chatMessage.fromUserName = fromUserName;
        chatMessage.fromUserAvatar = fromUserAvatar;
        chatMessage.toUserId = toUserId;
        chatMessage.toUserName = toUserName;
        chatMessage.toUserAvatar = toUserAvatar;
        chatMessage.createTime = createTime;
        chatMessage.burnDuration = burnDuration;
        chatMessage.burnTime = burnTime;
        chatMessage.isQuote = isQuote;
        chatMessage.quoteId = quoteId;
        return chatMessage;
    }

    /**
     * Builds an outgoing message from caller data: uuid and sequence are the caller's, while
     * createTime is stamped from the corrected clock at build time. No msgId is assigned here, and
     * kefuId and isForward are carried over.
     */
    public static ChatMessage buildSendMessage(String roomCode, String uuid, long sequence,
                                               String fromUserId, String fromUserName, String fromUserAvatar,
                                               String toUserId, String toUserName, String toUserAvatar,
                                               long kefuId, int type, String content, int status,
                                               long burnDuration, long burnTime, boolean isQuote, String quoteId, boolean isForward) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = uuid;
        chatMessage.sequence = sequence;
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_OUT;
        chatMessage.type = type;
        chatMessage.content = content;
        chatMessage.status = status;
        chatMessage.fromUserId = fromUserId;
        chatMessage.fromUserName = fromUserName;
        chatMessage.fromUserAvatar = fromUserAvatar;
        chatMessage.toUserId = toUserId;
        chatMessage.toUserName = toUserName;
        chatMessage.toUserAvatar = toUserAvatar;
        chatMessage.kefuId = kefuId;
        chatMessage.createTime = DateHelper.currentTimeMillis();
        chatMessage.burnDuration = burnDuration;
        chatMessage.burnTime = burnTime;
        chatMessage.isQuote = isQuote;
        chatMessage.quoteId = quoteId;
        chatMessage.isForward = isForward;
        return chatMessage;
    }

    /**
     * Incoming type 1102 item with status 2; both the from and the to user fields are set to the
     * sender, so the item names a single party.
     */
    public static ChatMessage buildTipMessage(String roomCode, String uuid, long sequence, long msgId, String content, String fromUserId, String fromUserName, long createTime) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.uuid = uuid;
        chatMessage.sequence = sequence;
        chatMessage.msgId = msgId + "";
        chatMessage.roomCode = roomCode;
        chatMessage.inout = SdkConfig.MESSAGE_TYPE_IN;
        chatMessage.type = 1102;
        chatMessage.content = content;
        chatMessage.fromUserId = fromUserId;
        chatMessage.fromUserName = fromUserName;
        chatMessage.toUserId = fromUserId;
        chatMessage.toUserName = fromUserName;
        chatMessage.status = 2;
        chatMessage.createTime = createTime;
        return chatMessage;
    }


    /**
     * Returns null unless the item's cmd is 7, so only items with that cmd become chat messages.
     */
    public static ChatMessage offlineMessage_TO_chatMessage(OfflineMessageItem item) {
        if (item.getCmd() != 7) {
            return null;
        }

        try {
            ChatMessage chatMessage = new ChatMessage();

            chatMessage.uuid = item.getMessageUUID();
            chatMessage.sequence = item.getSequence();
            chatMessage.msgId = item.getMessageId();
            chatMessage.roomCode = item.getRoomCode();
            // A GUEST sender type maps to MESSAGE_TYPE_OUT; any other sender type, including null,
            // maps to MESSAGE_TYPE_IN.
            if ("GUEST".equals(item.getSenderType())) {
                chatMessage.inout = SdkConfig.MESSAGE_TYPE_OUT;
            } else {
                chatMessage.inout = SdkConfig.MESSAGE_TYPE_IN;
            }
            chatMessage.toUserId = item.getReceiverId();
            chatMessage.toUserName = item.getReceiverNickName();
            chatMessage.fromUserId = item.getSenderId();
            chatMessage.fromUserName = item.getSenderNickName();
            // The content type picks the numeric type: TEXT 1, IMAGE 3, AUDIO 4, VIDEO 5,
            // BUSINESSCARD 9, anything else 0. A null content type throws NullPointerException in
            // the switch, and the catch below turns that into a null result.
            switch (item.getContentType()) {
                case "TEXT":
                    chatMessage.type = 1;
                    // Text-like payloads arrive Base64-encoded and are decoded to a String in the
                    // platform default charset, e.g. "aGk=" -> "hi". A null payload ends in the
                    // same null result through the catch.
                    chatMessage.content = new String(Base64.decode(item.get_content(), Base64.NO_WRAP));
                    break;
                case "IMAGE":
                    chatMessage.type = 3;
                    chatMessage.content = new String(Base64.decode(item.get_content(), Base64.NO_WRAP));
                    break;
                case "AUDIO":
                    chatMessage.type = 4;
                    // Media and card types use the JSON content as it is; when that is null,
                    // content is left unset rather than cleared.
                    if (item.getJsonContent() != null) {
                        chatMessage.content = item.getJsonContent();
                    }
                    break;
                case "VIDEO":
                    chatMessage.type = 5;
                    if (item.getJsonContent() != null) {
                        chatMessage.content = item.getJsonContent();
                    }
                    break;
                case "BUSINESSCARD":
                    chatMessage.type = 9;
                    if (item.getJsonContent() != null) {
                        chatMessage.content = item.getJsonContent();
                    }
                    break;
                default:
                    chatMessage.type = 0;
                    chatMessage.content = new String(Base64.decode(item.get_content(), Base64.NO_WRAP));
                    break;
            }
            // The receive type becomes status and the fire time becomes burnDuration; burnTime is
            // not filled from the item.
            chatMessage.status = item.getReceiveType();
            chatMessage.burnDuration = item.getFireTime();
            chatMessage.isForward = item.getForward();
            chatMessage.isQuote = item.getQuote();
            chatMessage.quoteId = item.getQuoteId();
            chatMessage.createTime = item.getTimestamp();

            return chatMessage;
        } catch (NullPointerException e) {
            return null;
        }
    }
}
