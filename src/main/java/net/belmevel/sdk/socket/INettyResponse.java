/*
 * Callbacks a connection reports to: connection made, connection lost, and each received protobuf
 * message.
 */
package net.belmevel.sdk.socket;

import net.belmevel.sdk.im.protobuf.ProtocolBase;

public interface INettyResponse {
    void connected();

    void disconnected();

    /**
     * 收到消息
     */
    void recvMessage(final ProtocolBase.Message message);
}
