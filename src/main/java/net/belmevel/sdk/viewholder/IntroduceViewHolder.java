/*
 * Shows a text message row: bind puts the message content unchanged into the tv_message_content
 * view.
 */
package net.belmevel.sdk.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.belmevel.sdk.R;
import net.belmevel.sdk.entity.ChatMessage;

public class IntroduceViewHolder extends MessageItemViewHolder {
    private final TextView tvContent;

    public IntroduceViewHolder(View view) {
        super(view);
        // Looked up once here, so each bind only sets the text.
        tvContent = view.findViewById(R.id.tv_message_content);
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, ChatMessage chatMessage) {
        tvContent.setText(chatMessage.content);
    }
}
