package net.belmevel.sdk.socket;

public interface TimestampListener {
    /**
     * From a keepalive reply: the client time the keepalive was sent, and the server time.
     */
    void onTimestamp(long fromTimeStamp, long timestamp);
}
