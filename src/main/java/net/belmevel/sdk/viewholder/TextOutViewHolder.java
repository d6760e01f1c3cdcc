/*
 * Shows a sent text message and drives its retries. Binding tags the row with the message and
 * picks the status line or resend button from message.status, and a message still on its first try
 * gets a delayed autoResend. autoResend reads the stored copy on a worker thread and calls
 * sendMessage while sendTimes is below 2, coming back on the main thread through btnSend's queue.
 * Once the count reaches 2, it later shows the resend button and stores the new count. The row tag
 * lets late callbacks tell whether this holder still shows the same message.
 */
package net.belmevel.sdk.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.model.ChatMessageModel;
import net.belmevel.sdk.view.XfImageButton;

/**
 * 聊天室 文本发送消息
 */
public class TextOutViewHolder extends MessageItemViewHolder{
    public TextView tvContent;
    public TextView tvStatus;
    public XfImageButton btnSend;
    // The timed first retry of the message bound last, dropped when the holder is bound again
    private Runnable timeout;

    public TextOutViewHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_message_content);
        tvStatus = itemView.findViewById(R.id.tv_status);
        btnSend = itemView.findViewById(R.id.btn_send_failed);
    }

    @Override
    public void onBindViewHolder(final FragmentActivity activity, final ChatMessage message) {
        // Drops the pending first retry of the previously bound message so it cannot fire for a
        // row that now shows another one.
        btnSend.removeCallbacks(timeout);
        // The final autoResend step compares this tag to check that the row still shows this
        // message.
        itemView.setTag(message);
        tvContent.setText(message.content);

        switch (message.status) {
            // 发送中
            case 0:
                // A sending message that has already been tried (sendTimes above 0) waits for the
                // user: only the resend button shows and no timer is set.
                if (message.sendTimes > 0) {
                    tvStatus.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                }else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(R.string.kefu_send_message_ing);
                    btnSend.setVisibility(View.GONE);
                    //发送超时 5s
                    btnSend.postDelayed(timeout = new Runnable() {
                        @Override
                        public void run() {
                            autoResend(activity, message);
                        }
                    }, RESEND_INTERVAL);
                }
                break;
            // 未读
            case 1:
            // Statuses 1 and 2 both show the unread label.
            case 2:
                btnSend.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.kefu_unread);
                break;
            // 已读
            case 3:
                btnSend.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.kefu_read);
                break;
            default:
                btnSend.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                break;
        }

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(R.string.kefu_send_message_ing);
                btnSend.setVisibility(View.GONE);
                // Setting 1 gives a manual tap a single send: autoResend sends once, raises the
                // count to 2, then takes the failure branch.
                message.sendTimes = 1;
                autoResend(activity, message);
            }
        });
    }

    /**
     * 重发
     */
    private void autoResend(final Context context, final ChatMessage message) {
        XfLog.debug(TextOutViewHolder.class.getSimpleName(), "autoResend times:" + message.sendTimes);
        // Trace for a fresh message: sendTimes 0 sends and becomes 1, then 1 sends and becomes 2,
        // then 2 falls to the else branch.
        if (message.sendTimes < 2) {
            // 重试两次
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ChatMessageModel chatMessageModel = new ChatMessageModel();
                    // The status comes from the database copy rather than the bound object, so a
                    // send confirmed in storage stops the chain.
                    ChatMessage msg = chatMessageModel.dbGetByUUID(message.uuid);
                    if (msg.status != 0) {
                        XfLog.debug(TextOutViewHolder.class.getSimpleName(), "autoResend times:" + message.sendTimes + " 发送成功不继续重发");
                        return;
                    }
                    //重发
                    sendMessage(message);
                    message.sendTimes++;
                    // Posting to btnSend brings the next step back to the main thread, where the
                    // else branch changes views.
                    btnSend.post(new Runnable() {
                        @Override
                        public void run() {
                            autoResend(context, message);
                        }
                    });
                }
            }).start();
        }else {
            //两次都发送失败
            btnSend.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatMessageModel chatMessageModel = new ChatMessageModel();
                    ChatMessage msg = chatMessageModel.dbGetByUUID(message.uuid);
                    // Only a message still in sending state gets the resend button back, and
                    // only while this holder still shows it.
                    if (msg.status == 0 && itemView.getTag() == message) {
                        btnSend.setVisibility(View.VISIBLE);
                        tvStatus.setVisibility(View.GONE);
                    }
                    // The count goes past 2 and is saved by sequence, so a later bind sees
                    // sendTimes above 0 and shows the resend button instead of retrying.
                    message.sendTimes ++;
                    chatMessageModel.dbUpdateSendTimes(message.sequence, message.sendTimes);
                }
            }, RESEND_INTERVAL);
        }
    }
}
