/*
 * Shows a received text message in the chat list: the constructor finds the content TextView once,
 * and each bind only copies the message's content into it.
 */
package net.belmevel.sdk.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.belmevel.sdk.R;
import net.belmevel.sdk.entity.ChatMessage;

/**
 * 聊天室 文本接收消息
 */
public class TextInViewHolder extends MessageItemViewHolder{
    public TextView tvContent;

    public TextInViewHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_message_content);
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, final ChatMessage message) {
        tvContent.setText(message.content);
    }
}
