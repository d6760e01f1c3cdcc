/*
 * Builds the order list once data arrives: a null value shows a network error toast, otherwise the
 * recycler view gets a divider, a vertical layout and an adapter over the orders.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.adapter.OrderListAdapter
import com.example.xvpn.entity.OrderListEntity
import com.xfast.hgr.R

class OrderListDataObserver(private val activity: OrderListActivity): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast does not check element types, so the observed value must be a list of
        // OrderListEntity or null.
        val entityList = t as List<OrderListEntity>?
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
            // A new adapter replaces the previous one on every non-null change, so only the latest
            // orders are shown.
            activity.binding.recyclerView.adapter =
                OrderListAdapter(activity.activity, entityList)
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
        }
    }
}
