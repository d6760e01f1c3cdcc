/*
 * Shows the share count and the list of shared users once the observed share data arrives. For
 * non-null data, the count goes into a text view. The recycler view gets a divider, a vertical
 * linear layout and a Share2ListAdapter over the data's shareUserList. Null data only shows a long
 * network error toast.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xvpn.adapter.Share2ListAdapter
import com.example.xvpn.entity.ShareDataEntity
import com.xfast.hgr.R

class Share2ListDataObserver (
    private val activity: Share2ListActivity
) : Observer<ShareDataEntity?> {
    override fun onChanged(data: ShareDataEntity?) {
        if (data != null) {

            // The count is turned into text through a string template, so a count of 3 shows as
            // "3".
            activity.binding.tvCount.text = "${data.count}"
            //set divider
            val divider = DividerItemDecoration(activity.activity, DividerItemDecoration.VERTICAL)
            val drawable =
                activity.getDrawable(R.drawable.xvpn_order_list_divider)
            divider.setDrawable(drawable!!)
            activity.binding.recyclerView.addItemDecoration(divider)

            activity.binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    activity.activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            activity.binding.recyclerView.adapter = Share2ListAdapter(
                activity.activity,
                data.shareUserList
            )
        } else {
            Toast.makeText(
                activity.activity,
                R.string.xvpn_network_error,
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
