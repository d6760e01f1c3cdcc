package net.belmevel.sdk;

/**
 * 新消息通知
 */
public interface MessageListener {
    /**
     * Called on the main thread with the number of messages just received, not the running total.
     */
    void onNewMessage(int num);
}
