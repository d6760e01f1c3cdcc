/*
 * Holds one offline chat message and is the element type of the lists in OfflineMessageCountCmd
 * and OfflineMessageData. Every field is public and also has a getter and setter, so both paths
 * reach the same value, and nothing validates or converts it. The only logic is getRoomCode, which
 * derives a room key from chatRoomId or houseId.
 */
package net.belmevel.sdk.entity;

/**
 * 说明：离线消息model
 */
public class OfflineMessageItem {
    /**
     * 协议格式版本
     */
    public String apiVersion;
    /**
     * First choice for getRoomCode: when non-null it is returned even if houseId is also set.
     */
    public String chatRoomId;
    public int cmd;
    /**
     * 消息类型
     */
    public String contentType;
    /**
     * 文件路径
     */
    public String dbPath;
    public String deviceId;
    public String encryptKey;
    public long fireTime;
    public boolean forward;
    /**
     * Fallback for getRoomCode, used only while chatRoomId is null.
     */
    public String houseId;
    public String jsonContent;
    public String messageId;
    public String messageUUID;
    public int pageSize;
    public String platFormType;
    public String platformVersion;
    /**
     * The quote flag and quoteId are separate fields; nothing here requires quoteId to be set when
     * quote is true.
     */
    public boolean quote;
    public String quoteId;
    public int receiveType;

    public String receiverId;
    public String receiverNickName;
    public String referenceUuId;
    public String senderId;
    public String senderNickName;
    public String senderType;
    public long sequence;
    public String sign;
    public long timestamp;

    public boolean withdraw;

    /**
     * Kept apart from jsonContent; no code here copies or converts between the two.
     */
    public String _content;

    public String get_content() {
        return _content;
    }

    public void set_content(String _content) {
        this._content = _content;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDbPath() {
        return dbPath;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public long getFireTime() {
        return fireTime;
    }

    public void setFireTime(long fireTime) {
        this.fireTime = fireTime;
    }

    /**
     * Boolean accessors here use the get prefix rather than is, and the same holds for getQuote
     * and getWithdraw.
     */
    public boolean getForward() {
        return forward;
    }

    public void setForward(boolean forward) {
        this.forward = forward;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(String jsonContent) {
        this.jsonContent = jsonContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageUUID() {
        return messageUUID;
    }

    public void setMessageUUID(String messageUUID) {
        this.messageUUID = messageUUID;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPlatFormType() {
        return platFormType;
    }

    public void setPlatFormType(String platFormType) {
        this.platFormType = platFormType;
    }

    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public boolean getQuote() {
        return quote;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverNickName() {
        return receiverNickName;
    }

    public void setReceiverNickName(String receiverNickName) {
        this.receiverNickName = receiverNickName;
    }

    public String getReferenceUuId() {
        return referenceUuId;
    }

    public void setReferenceUuId(String referenceUuId) {
        this.referenceUuId = referenceUuId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderNickName() {
        return senderNickName;
    }

    public void setSenderNickName(String senderNickName) {
        this.senderNickName = senderNickName;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(boolean withdraw) {
        this.withdraw = withdraw;
    }
    /**
     * Returns a room key without a backing field or setter. With chatRoomId "r1" and houseId "h1"
     * it returns "r1"; with chatRoomId null and houseId "h1" it returns "h1". An empty string
     * counts as present, because only null is checked.
     */
    public String getRoomCode(){
        if(chatRoomId!=null){
            return chatRoomId;
        }

        if(houseId!=null){
            return houseId;
        }

        // When both ids are null the result is the four-character text "null", not a Java null, so
        // callers can append it without a null check but must compare against that text to detect
        // the case.
        return "null";
    }
}
