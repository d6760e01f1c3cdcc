/*
 * Callback shape for error, disconnect and incoming-message events, plus an error-code constant.
 */
package net.belmevel.sdk.socket;

import net.belmevel.sdk.im.protobuf.ProtocolBase;

public interface SocketCallback {
    void onError(int errCode, String errMsg);

    void onDisconnected();

    void onMessage(ProtocolBase.Message message);

    public static final int ERROR_CODE = 0;
}
