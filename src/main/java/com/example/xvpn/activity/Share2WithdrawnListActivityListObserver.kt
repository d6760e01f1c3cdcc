/*
 * Fills the withdrawal history list when the observed list arrives. A non-null list sets up a
 * vertical RecyclerView with a custom divider and an adapter over that list. A null list is
 * treated as a failed load and reported with a network-error toast.
 */
package com.example.xvpn.activity

import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.xvpn.adapter.Share2WithdrawnListAdapter
import com.example.xvpn.entity.Share2WithdrawnEntity
import com.xfast.hgr.R

class Share2WithdrawnListActivityListObserver(private val activity: Share2WithdrawnListActivity) :
    Observer<List<Share2WithdrawnEntity>?> {
    override fun onChanged(list: List<Share2WithdrawnEntity>?) {
        if (null != list) {
            val dividerItemDecoration =
                DividerItemDecoration(activity.activity, DividerItemDecoration.VERTICAL)
            val drawable = activity.getDrawable(R.drawable.xvpn_order_list_divider)!!
            dividerItemDecoration.setDrawable(drawable)
            activity.binding.recyclerView.addItemDecoration(dividerItemDecoration)
            activity.binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    activity.activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            // A new adapter is made for each non-null emission, so the rows always show the list
            // received last.
            activity.binding.recyclerView.adapter = Share2WithdrawnListAdapter(
                activity.activity,
                list
            )
        } else {
            // Null stands for a failed request, so the list on screen is left as it was.
            Toast.makeText(
                activity.activity, R.string.xvpn_network_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
