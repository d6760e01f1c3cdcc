/*
 * Fills the registered-users screen from an observed list of Share2RegisteredEntity items. A
 * non-null list gives the activity's recycler view a vertical divider drawn from a resource, a
 * top-to-bottom linear layout and a Share2RegisteredListAdapter over the list. A null value is
 * treated as a load failure and shows a long network error toast instead.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xvpn.adapter.Share2RegisteredListAdapter
import com.example.xvpn.entity.Share2RegisteredEntity
import com.xfast.hgr.R

class Share2RegisteredListObserver(
    private val activity: Share2RegisteredListActivity
) : Observer<List<Share2RegisteredEntity>?> {
    override fun onChanged(outList: List<Share2RegisteredEntity>?) {
        // An empty list is not an error here; it yields an empty list view.
        if (outList != null) {

            //set divider
            val divider = DividerItemDecoration(activity.activity, DividerItemDecoration.VERTICAL)
            val drawable =
                activity.getDrawable(R.drawable.xvpn_order_list_divider)
            // The !! throws if the divider drawable resource can't be loaded.
            divider.setDrawable(drawable!!)
            activity.binding.recyclerView.addItemDecoration(divider)

            activity.binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    activity.activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            activity.binding.recyclerView.adapter = Share2RegisteredListAdapter(
                activity.activity,
                outList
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
