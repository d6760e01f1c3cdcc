/*
 * Shows one button per KefuType and highlights the one whose id equals the adapter's current
 * kefuId. Tapping a different entry starts a switch, at once when kefuId is 0 and otherwise only
 * after the user confirms in a dialog; tapping the highlighted entry does nothing. A switch clears
 * the stored KEFU_ID, sends the request through SocketManager, broadcasts CUSTOMER_JOIN_ACTION,
 * then saves a tip message to the database and broadcasts it as MESSAGE_NEW_ACTION if the insert
 * succeeded. setKefuId rebinds every row so both highlight and click handling use the new id.
 */
package net.belmevel.sdk.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.UUID;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.ChatMessageHelper;
import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.a.XfStoreMerchant;
import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.entity.ChatMessage;
import net.belmevel.sdk.entity.KefuType;
import net.belmevel.sdk.model.ChatMessageModel;
import net.belmevel.sdk.socket.SocketManager;
import net.belmevel.sdk.view.XfButton;

public class KefuRecyclerViewAdapter extends RecyclerView.Adapter<KefuRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = "KefuRecyclerViewAdapter";
    private final FragmentActivity activity;
    private final List<KefuType> dataList;
    /**
     * A value of 0 lets a tap switch without asking for confirmation.
     */
    private long kefuId;
    public KefuRecyclerViewAdapter(FragmentActivity activity, List<KefuType> dataList, long kefuId) {
        this.activity = activity;
        this.dataList = dataList;
        this.kefuId = kefuId;
    }
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
    public void setKefuId(long kefuId) {
        this.kefuId = kefuId;
        // A full rebind is needed because each row's click listener captures kefuId when it is
        // bound.
        notifyDataSetChanged();
    }
    @Override
    public KefuRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.kefu_item_kefu_type, parent, false);
        return new KefuRecyclerViewAdapter.ViewHolder(itemView);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the recycled view pool never hands one row's
        // holder to another position.
        return position;
    }
    @Override
    public void onBindViewHolder(@NonNull KefuRecyclerViewAdapter.ViewHolder holder, int position) {
        KefuType kefuType = dataList.get(position);
        holder.onBindViewHolder(activity, kefuType, kefuId);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btnKefu = itemView.findViewById(R.id.btn_kefu);
        }
        private final XfButton btnKefu;
        /**
         * Resets a stored value to 0 (before the reply can set it), sends the switch over the socket
         * and announces the join. It then records a local tip saying the new kefu will serve the user.
         */
        private void switchCustomer(Context appContext, KefuType kefuType) {
            XfStoreUser.setLong(XfStoreUser.KEFU_ID, 0L);
            SocketManager.sendSwitchKefu(kefuType.kefuId);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(SdkConfig.CUSTOMER_JOIN_ACTION));
            // Room code and user come from stored values; sequence, time and sendTime are each
            // read from the clock separately, so they can differ by a few milliseconds.
            String roomCode = XfStoreUser.getString(XfStoreUser.ROOM_CODE);
            String uuid = UUID.randomUUID().toString();
            long sequence = DateHelper.currentTimeMillis();
            long time = DateHelper.currentTimeMillis();
            String userId = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);
            long sendTime = DateHelper.currentTimeMillis();
            ChatMessage chatMessage = ChatMessageHelper.buildTipMessage(roomCode, uuid, sequence, time,
                                                                        kefuType.kefuName + "即将为您服务",
                                                                        userId, kefuType.kefuName,
                                                                        sendTime);
            ChatMessageModel chatMessageModel = new ChatMessageModel();
            boolean insertOk = chatMessageModel.dbAddChatMessage(chatMessage);
            // The tip is broadcast only after it is stored, so receivers never get a tip that is
            // not in the database.
            if (insertOk) {
                Intent intent = new Intent(SdkConfig.MESSAGE_NEW_ACTION);
                intent.putExtra("msg", chatMessage);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            }
        }
        public void onBindViewHolder(FragmentActivity activity, KefuType kefuType, long kefuId) {
            btnKefu.setText(kefuType.kefuName);
            // A row that is not the current kefu gets the first background with black text; the
            // current one gets the second background with white text.
            if (kefuId != kefuType.kefuId) {
                btnKefu.setBackgroundResource(R.drawable.kefu_item_kefu_type_0);
                btnKefu.setTextColor(Color.parseColor("#000000"));
            } else {
                btnKefu.setBackgroundResource(R.drawable.kefu_item_kefu_type_1);
                btnKefu.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Each bind replaces the listener, and the new one captures this bind's kefuType and
            // kefuId.
            btnKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kefuId == 0) {
                        switchCustomer(activity, kefuType);
                    } else if (kefuId != kefuType.kefuId) {
                        // The dialog has only a confirm button, so closing it any other way leaves
                        // the current kefu unchanged.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.kefu_switch_customer);
                        builder.setPositiveButton(R.string.kefu_ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                         switchCustomer(activity, kefuType);
                                    }
                                });
                        builder.create().show();
                    }
                }
            });
        }
    }
}
