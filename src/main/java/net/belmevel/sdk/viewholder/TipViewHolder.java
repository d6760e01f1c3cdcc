/*
 * Shows a tip message row: the content TextView is looked up once in the constructor, and every
 * bind puts the message's content text into it.
 */
package net.belmevel.sdk.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.belmevel.sdk.R;
import net.belmevel.sdk.entity.ChatMessage;

/**
 * 聊天室 提示消息ViewHolder
 */
public class TipViewHolder extends MessageItemViewHolder{
    private final TextView tvContent;

    public TipViewHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_message_content);
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, ChatMessage message) {
        this.tvContent.setText(message.content);
    }
}
