/*
 * Fallback holder whose bind does nothing, so the row keeps whatever its inflated layout shows.
 */
package net.belmevel.sdk.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import net.belmevel.sdk.entity.ChatMessage;

public class DefaultViewHolder extends MessageItemViewHolder {
    public View root;

    public DefaultViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(FragmentActivity activity, ChatMessage chatMessage) {
    }
}
