/*
 * Minimal connection contract: open check, close, and sending protobuf messages.
 */
package net.belmevel.sdk.socket;

import net.belmevel.sdk.im.protobuf.ProtocolBase;

public interface INettyClient {
    boolean isOpen();

    void close();
    void sendMessage(ProtocolBase.Message message);
}
