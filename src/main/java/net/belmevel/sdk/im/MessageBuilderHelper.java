/*
 * Builds protobuf Message envelopes for the client's chat protocol. Every public builder starts
 * from genMessageRequestBuilder, which fills the shared header (command, sequence, device,
 * platform, UUID, sender, time, parsed merchant id). It then serializes a command-specific payload
 * into an Any and attaches it as the request, or as the response in buildMessageResponse. The
 * class keeps no state, so calls can come in any order, and each call stamps the current time
 * itself.
 */
package net.belmevel.sdk.im;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.im.protobuf.Chat.BuildSingle;
import net.belmevel.sdk.im.protobuf.Chat.ChangeMessageType;
import net.belmevel.sdk.im.protobuf.Chat.LoginRequest;
import net.belmevel.sdk.im.protobuf.Chat.LogoutRequest;
import net.belmevel.sdk.im.protobuf.Chat.MessageAck;
import net.belmevel.sdk.im.protobuf.Chat.MessageRequest;
import net.belmevel.sdk.im.protobuf.Chat._KickOutCustomer;
import net.belmevel.sdk.im.protobuf.ProtocolBase.CMD;
import net.belmevel.sdk.im.protobuf.ProtocolBase.CONTENT_TYPE;
import net.belmevel.sdk.im.protobuf.ProtocolBase.MESSAGE_STATUS_TYPE;
import net.belmevel.sdk.im.protobuf.ProtocolBase.Message;
import net.belmevel.sdk.im.protobuf.ProtocolBase.MessageResponse;
import net.belmevel.sdk.im.protobuf.ProtocolBase.USER_TYPE;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBuilderHelper {

    /**
     * Requests a status change for one message; the payload carries the sender token, an optional
     * receiver, the house info, the server message id and the new status. The envelope sequence is
     * the current time in milliseconds.
     */
    public static Message buildChangeMessageStatusRequest(String deviceId, String platformVersion,
                                                            String tokenInfo, String merchantId, String messageUUID,String receiverInfo,Long receiverUserType, String houseInfo,long messageId, MESSAGE_STATUS_TYPE messageStatusType){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion, CMD.Change_MessageType, DateHelper.currentTimeMillis(), messageUUID, false, tokenInfo, merchantId,receiverUserType);

        Any.Builder anyBuilder = Any.newBuilder();
        ChangeMessageType.Builder builder = ChangeMessageType.newBuilder();
        builder.setSenderInfo(tokenInfo);
        // Protobuf setters reject null, so the optional receiver is set only when present;
        // houseInfo has no such check and must be non-null.
        if(receiverInfo!=null)
            builder.setReceiverInfo(receiverInfo);
        builder.setHouseInfo(houseInfo);
        builder.setMessageId(messageId);
        builder.setMessageStatusType(messageStatusType);
        if(receiverUserType!=null){
            builder.setToUserTypeLong(receiverUserType);
        }
        // Only the Any's value bytes are filled, with no type URL, so the envelope's cmd is what
        // identifies the payload.
        anyBuilder.setValue(builder.build().toByteString());

        m.setRequest(anyBuilder);

        return m.build();
    }

    /**
     * A keepalive has no payload: an empty Any still fills the request field, and each call gets a
     * fresh random UUID.
     */
    public static Message buildKeepAliveRequest(String deviceId, String platformVersion, String senderInfo, String merchantId){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion, CMD.Keepalive_Request, DateHelper.currentTimeMillis(), UUID.randomUUID().toString(), false, senderInfo, merchantId,null);
        Any.Builder anyBuilder = Any.newBuilder();
        m.setRequest(anyBuilder);
        return  m.build();
    }

    /**
     * Opens a single session; receiverUserType goes both into the header and into the payload's
     * customer type, and guestName is added only when given.
     */
    public static Message buildBuildSingleRequest(String deviceId, String platformVersion, String tokenInfo, String merchantId, Long receiverUserType, String guestName){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion, CMD.Build_Single, DateHelper.currentTimeMillis(), UUID.randomUUID().toString(), false, tokenInfo, merchantId,receiverUserType);
        Any.Builder anyBuilder = Any.newBuilder();
        BuildSingle.Builder builder = BuildSingle.newBuilder();
        builder.setSenderInfo(tokenInfo);
        if(receiverUserType!=null)
            builder.setCustomerTypeLong(receiverUserType);
        if(guestName!=null){
            builder.setGuestName(guestName);
        }
        anyBuilder.setValue(builder.build().toByteString());
        m.setRequest(anyBuilder);
        return  m.build();
    }

    public static Message buildMessageRequest(String deviceId, String platformVersion,String tokenInfo,
                                              String merchantId, Long receiverUserType, long sequence, String messageUUID, String houseInfo, String nickName, String receiverInfo, CONTENT_TYPE contentType, byte[] content){
        // content must be non-null; it is decoded with the platform default charset here and
        // re-encoded as UTF-8 in the branches below.
        String contentStr = new String(content);
        // Unlike most builders, this uses the caller's sequence for the envelope instead of the
        // current time.
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion, CMD.Message_Request, sequence,messageUUID, false,tokenInfo, merchantId,receiverUserType);
        Any.Builder anyBuilder = Any.newBuilder();

        MessageRequest.Builder builder = MessageRequest.newBuilder();
        builder.setSenderInfo(tokenInfo);
        if(nickName!=null)
            builder.setFromUserNickName(nickName);
        // The roles are fixed: every chat message built here goes from GUEST to CUSTOMER.
        builder.setFromUserType(USER_TYPE.GUEST);
        builder.setToUserType(USER_TYPE.CUSTOMER);
        if(receiverInfo!=null)
            builder.setReceiverInfo(receiverInfo);
        builder.setHouseInfo(houseInfo);
        builder.setContentType(contentType);
        // The content type decides where the text goes. For IMAGE the text is parsed as JSON and
        // only its imageUrl is sent, so {"imageUrl":"a.png","w":9} sends the bytes of a.png. If
        // parsing fails or the key is missing, JSONException is swallowed, content stays unset and
        // the message is still built.
        switch (contentType){
            case IMAGE:
                try {
                    JSONObject imageJson = new JSONObject(contentStr);
                    String imageUrl  = imageJson.getString("imageUrl");
                    builder.setContent(ByteString.copyFrom(imageUrl.getBytes(StandardCharsets.UTF_8)));
                } catch (JSONException ignored) {
                }
                break;
            // Video, audio and business-card messages put the whole text in extend and leave
            // content unset.
            case VIDEO:
            case AUDIO:
            case BUSINESSCARD:{
                builder.setExtend(contentStr);
                break;
            }
            // Every other type sends the text itself as UTF-8 content.
            default:
                builder.setContent(ByteString.copyFrom(contentStr.getBytes(StandardCharsets.UTF_8)));
                break;
        }

        if (receiverUserType !=null){
            builder.setToUserTypeLong(receiverUserType);
        }
        anyBuilder.setValue(builder.build().toByteString());
        m.setRequest(anyBuilder);
        return  m.build();
    }

    /**
     * Answers a received message by its UUID. The device, version and sender header fields are
     * fixed literals, so only messageUUID and merchantId come from the caller.
     */
    public static Message buildMessageResponse(String messageUUID, String merchantId){
        Message.Builder m = genMessageRequestBuilder("deviceId","sdkVersion", CMD.Message_Response, DateHelper.currentTimeMillis(), messageUUID,false, "tokenInfo", merchantId,null);
        Any.Builder anyBuilder = Any.newBuilder();
        MessageResponse.Builder builder = MessageResponse.newBuilder();
        // The status is written as the raw number 1, and the payload goes into the response slot
        // rather than the request.
        builder.setMessageStatusTypeValue(1);
        anyBuilder.setValue(builder.build().toByteString());
        m.setResponse(anyBuilder);
        return  m.build();
    }

    /**
     * Acknowledges a message. needResp is true, so the header gets an ack check code; requestCmd
     * names the command being acknowledged, and the payload keeps the caller's timeStamp while the
     * header gets the current time.
     */
    public static Message buildMessageAckRequest(String deviceId, String platformVersion, String tokenInfo,
                                                 String merchantId,CMD requestCmd, String receiverInfo,String houseInfo, long sequence, String messageUUID,long messageId, long timeStamp, MESSAGE_STATUS_TYPE messageStatusType){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion, CMD.Message_Ack_Request, sequence, messageUUID, true,tokenInfo, merchantId,null);
        Any.Builder anyBuilder = Any.newBuilder();
        MessageAck.Builder builder = MessageAck.newBuilder();
        builder.setCmd(requestCmd);
        builder.setSenderUserInfo(tokenInfo);
        builder.setSenderUserType(USER_TYPE.GUEST);
        if(receiverInfo!=null)
            builder.setReceiverUserInfo(receiverInfo);
        builder.setMessageId(messageId);
        builder.setHouseInfo(houseInfo);
        builder.setMessageStatusType(messageStatusType);
        builder.setTimestamp(timeStamp);
        anyBuilder.setValue(builder.build().toByteString());
        m.setRequest(anyBuilder);
        return  m.build();
    }

    /**
     * The payload is an empty LoginRequest; the header alone carries the sender token and
     * merchant, and buildLogoutRequest below follows the same pattern.
     */
    public static Message buildLoginRequest(String deviceId,String platformVersion, String senderInfo, String merchantId){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion,CMD.Login_Request, DateHelper.currentTimeMillis(), UUID.randomUUID().toString(), false,senderInfo, merchantId,null);
        Any.Builder anyBuilder = Any.newBuilder();
        LoginRequest.Builder builder = LoginRequest.newBuilder();
        anyBuilder.setValue(builder.build().toByteString());
        m.setRequest(anyBuilder);
        return  m.build();
    }

    public static Message buildLogoutRequest(String deviceId,String platformVersion, String senderInfo, String merchantId){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion,CMD.Logout_Request, DateHelper.currentTimeMillis(), UUID.randomUUID().toString(), false,senderInfo, merchantId,null);
        Any.Builder anyBuilder = Any.newBuilder();
        LogoutRequest.Builder builder = LogoutRequest.newBuilder();
        anyBuilder.setValue(builder.build().toByteString());
        m.setRequest(anyBuilder);
        return  m.build();
    }


    /**
     * Switches the session's customer. customerType is unboxed for setNewCustomerTypeLong, so it
     * must be non-null here even though the header treats null as absent.
     */
    public static Message buildSwitchCustomerRequest(String deviceId,String platformVersion, String merchantId, String senderInfo, String receiverInfo, Long customerType){
        Message.Builder m = genMessageRequestBuilder(deviceId,platformVersion,CMD.KickoutCustomer, DateHelper.currentTimeMillis(), UUID.randomUUID().toString(), false,senderInfo, merchantId,customerType);
        Any.Builder any = Any.newBuilder();
        _KickOutCustomer.Builder customer=_KickOutCustomer.newBuilder();
        customer.setSenderInfo(senderInfo);
        if(receiverInfo!=null)
            customer.setReceiverInfo(receiverInfo);
        customer.setNewCustomerTypeLong(customerType);
        any.setValue(customer.build().toByteString());
        m.setRequest(any);
        return m.build();
    }


    /**
     * Fills the header shared by every builder. merchantId goes through Long.parseLong, so a null
     * or non-numeric id throws NumberFormatException and no message is built.
     */
    private static Message.Builder genMessageRequestBuilder(String deviceId, String platformVersion,CMD cmd, long sequence, String messageUUID,boolean needResp, String senderInfo, String merchantId,Long toUserType){

        // A missing UUID is replaced by a random one, so the header UUID is never null.
        if(messageUUID==null){
            messageUUID = UUID.randomUUID().toString();
        }
        Message.Builder m = Message.newBuilder();
        // Version and platform are fixed literals; the timestamp is always the current time,
        // separate from the sequence the caller passes.
        m.setCmd(cmd).setVersion("1.0.0").setSequence(sequence).setDeviceId(deviceId).setPlatform("mobile-android").setMessageUUID(messageUUID).setPlatformVersion(platformVersion).setSenderType(USER_TYPE.GUEST).setSenderInfo(senderInfo)
                .setTimeStamp(DateHelper.currentTimeMillis()).setMerchantId(Long.parseLong(merchantId));
        // A non-null toUserType is written to the header's senderId field; null leaves that field
        // unset.
        if(toUserType!=null)
            m.setSenderId(toUserType);
        // Only acks carry a check code: the sequence followed by the UUID as text, so 42 and
        // "ab12" give "42ab12".
        if(needResp){
            m.setAckCheckCode(sequence+messageUUID);
        }
        return m;
    }
}
