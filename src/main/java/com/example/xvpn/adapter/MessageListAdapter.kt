/*
 * Binds MessageEntity items into RecyclerView rows that show the title and an unread marker.
 * Whether the marker shows depends on a per-user key in the MMKV store named xvpn, and tapping a
 * row hands the adapter, the message and its holder to MessageItemClickListener.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemMessageBinding
import com.example.xvpn.entity.MessageEntity
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R

class MessageListAdapter(val activity: BaseActivity, private val dataList: List<MessageEntity>?) : RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMessageBinding>(LayoutInflater.from(activity), R.layout.item_message, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (dataList == null) 0 else dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList!![position]
        holder.binding.tvTitle.text = data.title
        if (data.type == 1) {
            // The key joins the user id, the literal msg and the message id, so user 42 and
            // message 7 give 42msg7; with no user entity the string concatenation inserts null
            // instead.
            val localKey = "" + activity.app.userEntity?.userID + "msg" + data.id
            if (!MMKV.mmkvWithID("xvpn")!!.containsKey(localKey)) {
                holder.binding.vUnread.visibility = View.VISIBLE
            } else {
                holder.binding.vUnread.visibility = View.GONE
            }
        } else {
            holder.binding.vUnread.visibility = View.GONE
        }

        holder.binding.layoutItem.setOnClickListener(MessageItemClickListener(this, data, holder))
    }

}
