/*
 * Builds the payment type list once data arrives: a null value shows a network error toast,
 * otherwise the recycler view gets a divider, a vertical layout and an adapter.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.adapter.PayTypeAdapter
import com.example.xvpn.entity.PayTypeEntity
import com.xfast.hgr.R

class PayTypeChooseListObserver(private val activity: PayTypeChooseActivity): Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast does not check element types, so the value must be a list of PayTypeEntity or
        // null.
        val payTypeList = t as List<PayTypeEntity>?
        if (payTypeList != null) {
            val decoration = DividerItemDecoration(
                activity.activity,
                DividerItemDecoration.VERTICAL
            )
            decoration.setDrawable(activity.getDrawable(R.drawable.xvpn_order_list_divider)!!)
            activity.binding.recyclerView.addItemDecoration(decoration)
            activity.binding.recyclerView.layoutManager =
                LinearLayoutManager(activity.activity, RecyclerView.VERTICAL, false)
            // The adapter is made with 0 as its third argument and is kept on the activity as well
            // as set on the view.
            val adapter = PayTypeAdapter(activity.activity, payTypeList,0)
            activity.adapter = adapter
            activity.binding.recyclerView.adapter = adapter
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
        }
    }
}
