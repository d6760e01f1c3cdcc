/*
 * Shows a caller-supplied list of chat messages in a RecyclerView, picking a layout and view
 * holder for each message from its type and direction. The list passed to the constructor is
 * changed in place by the add, set, update and delete methods, and each then sends the matching
 * RecyclerView notification so the view stays in step with the list. Messages are found by
 * sequence, msgId, uuid or sender, and timed removal relies on burnTime, which is set when a
 * message's status becomes 3. Binding is handed to each holder's own onBindViewHolder together
 * with the activity. The mutating methods are synchronized on the adapter, while getItem,
 * getItemCount and binding are not.
 */
package net.belmevel.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.viewholder.CommonProblemViewHolder;
import net.belmevel.sdk.viewholder.DefaultViewHolder;
import net.belmevel.sdk.viewholder.ImageInViewHolder;
import net.belmevel.sdk.viewholder.ImageOutViewHolder;
import net.belmevel.sdk.viewholder.IntroduceViewHolder;
import net.belmevel.sdk.viewholder.MessageItemViewHolder;
import net.belmevel.sdk.viewholder.TextInViewHolder;
import net.belmevel.sdk.viewholder.TextOutViewHolder;
import net.belmevel.sdk.viewholder.TipViewHolder;

public class ChatMessageRecyclerViewAdapter extends RecyclerView.Adapter<MessageItemViewHolder> {
    private final static String TAG = "ChatMessageRecyclerViewAdapter";
    private final FragmentActivity activity;
    private final List<ChatMessage> dataList;

    public ChatMessageRecyclerViewAdapter(FragmentActivity activity, List<ChatMessage> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }
    /**
     * Returns null when position is at or past the end; a negative position is not checked here,
     * so callers must pass one that is zero or more.
     */
    public ChatMessage getItem(int position) {
        if (getItemCount() > position) {
            return dataList.get(position);
        }
        return null;
    }
    public ChatMessage getLastItem() {
        ChatMessage chatMessage = null;
        int count = getItemCount();
        if (count > 0) {
            chatMessage = dataList.get(count - 1);
        }
        return chatMessage;
    }
    public synchronized void addData(ChatMessage data) {
        XfLog.debug(TAG, "addData ");
        if (data != null) {
            XfLog.debug(TAG, "addData uuid=" + data.uuid);
            // The size is read before adding, so it is the new item's position: with 5 items the
            // message lands at index 5.
            int index = getItemCount();
            dataList.add(data);
            notifyItemInserted(index);
        }
    }
    public synchronized void addData(List<ChatMessage> list) {
        XfLog.debug(TAG, "addData ");
        if (list != null && !list.isEmpty()) {
            XfLog.debug(TAG, "addData size=" + list.size());
            // The range starts at the old size: 5 existing items plus a list of 3 notifies
            // positions 5 to 7.
            int index = getItemCount();
            dataList.addAll(list);
            notifyItemRangeInserted(index, list.size());
        }
    }
    public synchronized void setData(List<ChatMessage> data) {
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        // Clearing and refilling can move any row, so a full refresh is sent instead of ranged
        // notifications.
        notifyDataSetChanged();
    }
    public synchronized void changeMessageId(long sequence, String msgId) {
        XfLog.debug(TAG, "changeMessageId msgId=" + msgId + " sequence=" + sequence);
        if (msgId == null) {
            return;
        }
        // Only the first message with this sequence gets the msgId, and no change notification is
        // sent for it.
        for (ChatMessage chatMessage : dataList) {
            if (chatMessage.sequence == sequence) {
                chatMessage.msgId = msgId;
                break;
            }
        }
    }
    public synchronized void changeMessageStatus(String msgId, int status) {
        XfLog.debug(TAG, "changeMessageStatus msgId=" + msgId + " status=" + status);
        if (msgId == null) {
            return;
        }
        // position counts the messages before the match; if none matches, it ends equal to the
        // list size.
        int position = 0;
        for (ChatMessage chatMessage : dataList) {
            if (msgId.equals(chatMessage.msgId)) {
                chatMessage.status = status;
                // Status 3 starts the burn countdown, with burnDuration taken as seconds:
                // burnDuration 10 at time T gives burnTime T + 10000 ms.
                if (status == 3 && chatMessage.burnDuration > 0) {
                    long cur = DateHelper.currentTimeMillis();
                    chatMessage.burnTime = cur + chatMessage.burnDuration * 1000L;
                }
                break;
            } else {
                position++;
            }
        }
        notifyItemChanged(position);
    }
    public synchronized void burnMessage() {
        // Walking from the end means a removal never shifts the indexes still to be visited; every
        // message whose burnTime is set and already passed is removed.
        for (int i = getItemCount() - 1; i >= 0; i--) {
            ChatMessage chatMessage = dataList.get(i);
            if (chatMessage.burnTime > 0 && chatMessage.burnTime < DateHelper.currentTimeMillis()) {
                dataList.remove(chatMessage);
                notifyItemRemoved(i);
            }
        }
    }
    public synchronized void deleteItem(String uuid) {
        XfLog.debug(TAG, "deleteItem uuid=" + uuid);
        if (uuid != null) {
            int count = getItemCount();
            if (count > 0) {
                // The search runs from the end and stops at the first hit, so only the last
                // message with this uuid is removed.
                for (int position = count - 1; position >= 0; position--) {
                    ChatMessage chatMessage = getItem(position);
                    if (chatMessage.uuid.equals(uuid)) {
                        dataList.remove(chatMessage);
                        notifyItemRemoved(position);
                        break;
                    }
                }
            }
        }
    }
    /**
     * Positions past the end make getItem return null and are ignored.
     */
    public synchronized void deleteItem(int position) {
        XfLog.debug(TAG, "setMessageId position=" + position);
        ChatMessage chatMessage = getItem(position);
        if(chatMessage != null) {
            dataList.remove(chatMessage);
            notifyItemRemoved(position);
        }
    }
    public synchronized void deleteUser(String userId) {
        int count = getItemCount();
        if (count > 0) {
            // Unlike the uuid delete, this does not stop at the first hit: every message from
            // userId is removed, back to front.
            for (int position = count - 1; position >= 0; position--) {
                ChatMessage chatMessage = getItem(position);
                if (chatMessage.fromUserId.equals(userId)) {
                    dataList.remove(chatMessage);
                    notifyItemRemoved(position);
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = getItem(position);
        // Packs type and direction into one value, for example type 3 with inout 1 gives 31;
        // onCreateViewHolder can only split it back while inout stays between 0 and 9.
        return chatMessage.type * 10 + chatMessage.inout;
    }
    @NonNull
    @Override
    public MessageItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is type * 10 + inout, see getItemViewType
        int type = viewType / 10;
        // For example, viewType 11031 gives type 1103 and inout 1.
        int inout = viewType % 10;
        View itemView;
        switch (type) {
            case 1:
                if (inout == SdkConfig.MESSAGE_TYPE_OUT) {
                    itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_text_out, parent, false);
                    return new TextOutViewHolder(itemView);
                } else if (inout == SdkConfig.MESSAGE_TYPE_IN) {
                    itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_text_in, parent, false);
                    return new TextInViewHolder(itemView);
                }
                // other directions fall through to the image checks
            case 3:
                if (inout == SdkConfig.MESSAGE_TYPE_OUT) {
                    itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_image_out, parent, false);
                    return new ImageOutViewHolder(itemView);
                } else if (inout == SdkConfig.MESSAGE_TYPE_IN) {
                    itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_image_in, parent, false);
                    return new ImageInViewHolder(itemView);
                }
                break;
            // These three types use one layout whatever the direction.
            case 1103:
                itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_introduce, parent, false);
                return new IntroduceViewHolder(itemView);
            case 1102:
                itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_tip, parent, false);
                return new TipViewHolder(itemView);
            case 1104:
                itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_problem, parent, false);
                return new CommonProblemViewHolder(itemView);
        }
        // Any type not matched above, including type 3 with a direction other than in or out, gets
        // the default layout.
        itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_message_item_default, parent, false);
        return new DefaultViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull MessageItemViewHolder holder, int position) {
        ChatMessage chatMessage = dataList.get(position);
        holder.onBindViewHolder(activity, chatMessage);
    }
}
