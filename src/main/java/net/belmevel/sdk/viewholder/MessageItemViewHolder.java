/*
 * Base for chat row holders. Each subclass binds a ChatMessage in onBindViewHolder, and
 * sendMessage copies the message fields into one SocketManager.sendMsg call along with the
 * merchant id and the stored kefu id.
 */
package net.belmevel.sdk.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.im.protobuf.ProtocolBase;
import net.belmevel.sdk.socket.SocketManager;

public abstract class MessageItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Milliseconds ImageOutViewHolder waits before its final check for an unsent message.
     */
    public static final int RESEND_INTERVAL = 5000;


    public MessageItemViewHolder(View view) {
        super(view);
    }

    public abstract void onBindViewHolder(FragmentActivity activity, ChatMessage chatMessage);

    public void sendMessage(ChatMessage message) {
        String uuid = message.uuid;
        long sequence = message.sequence;
        String roomCode = message.roomCode;
        String fromUserId = message.fromUserId;
        String fromUserName = message.fromUserName;
        String toUserId = message.toUserId;
        // Falls back to 0 when no kefu id is saved.
        long kefuId = XfStoreUser.getLong(XfStoreUser.KEFU_ID, 0L);
        // Maps the numeric message type to the protobuf enum value; an unknown number gives null.
        ProtocolBase.CONTENT_TYPE contentType = ProtocolBase.CONTENT_TYPE.forNumber(message.type);
        // Uses the platform default charset, which is UTF-8 on Android.
        byte[] msgContent = message.content.getBytes();
        SocketManager.sendMsg(SdkConfig.MERCHANT_ID, kefuId, sequence, uuid, roomCode, fromUserId, fromUserName, toUserId, contentType, msgContent);
    }
}
