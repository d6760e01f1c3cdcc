package net.belmevel.sdk;

/**
 * 初始化结果回调
 */
public interface BaseListener {
    /**
     * Called on the main thread once initMerchant has finished; false when the merchant was not
     * found or the request failed.
     */
    void onInit(boolean b);
}
