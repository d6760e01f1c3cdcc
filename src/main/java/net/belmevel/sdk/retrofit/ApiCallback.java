package net.belmevel.sdk.retrofit;

/**
 * Result of a chat module request, called on OkHttp's thread.
 */
public interface ApiCallback<T> {
    void onSuccess(T result);

    /**
     * code is the server's code, the HTTP status of a non-2xx reply, or "exception" for a network
     * or parse error.
     */
    void onFailed(String code, String msg);
}
