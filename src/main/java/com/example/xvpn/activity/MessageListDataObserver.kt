/*
 * Builds the message list once data arrives: a null value shows a network error toast, otherwise
 * the recycler view gets a divider, a vertical layout and an adapter over the list.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.adapter.MessageListAdapter
import com.example.xvpn.entity.MessageListEntity
import com.xfast.hgr.R

class MessageListDataObserver(private val activity: MessageListActivity): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast does not check element types, so the observed value must be a list of
        // MessageListEntity or null.
        val entityList = t as List<MessageListEntity>?
        if (entityList != null) {
            val dividerItemDecoration = DividerItemDecoration(
                activity.activity,
                DividerItemDecoration.VERTICAL
            )
            // The divider drawable is asserted non-null, so it must resolve or this throws.
            dividerItemDecoration.setDrawable(activity.getDrawable(R.drawable.xvpn_order_list_divider)!!)
            activity.binding.recyclerView.addItemDecoration(dividerItemDecoration)
            activity.binding.recyclerView.layoutManager =
                LinearLayoutManager(activity.activity, RecyclerView.VERTICAL, false)
            // A new adapter replaces the previous one on every non-null change, so the list shows
            // only the latest data.
            activity.binding.recyclerView.adapter =
                MessageListAdapter(activity.activity, entityList)
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
        }
    }

}
