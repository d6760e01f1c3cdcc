/*
 * Fills the income list screen from an observed list of promotion income entries. A non-null list
 * sets up the activity's recycler view with a divider drawn from a resource, a top-to-bottom
 * linear layout and an adapter over the list. A null value counts as a failed load and shows a
 * long network error toast.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xvpn.adapter.PromoteIncomeMoneyListAdapter
import com.example.xvpn.entity.PromoteIncomeMoneyEntity
import com.xfast.hgr.R

class Share2IncomeListActivityObserver(
    private val activity: Share2IncomeListActivity
) : Observer<List<PromoteIncomeMoneyEntity>?> {
    override fun onChanged(incomeList: List<PromoteIncomeMoneyEntity>?) {
        // An empty list still lands here and gives an empty list view, not the toast.
        if (incomeList != null) {

            //set divider
            val divider = DividerItemDecoration(activity.activity, DividerItemDecoration.VERTICAL)
            val drawable =
                activity.getDrawable(R.drawable.xvpn_order_list_divider)
            // The !! throws if the divider drawable can't be loaded.
            divider.setDrawable(drawable!!)
            activity.binding.recyclerView.addItemDecoration(divider)

            activity.binding.recyclerView.layoutManager =
                LinearLayoutManager(
                    activity.activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            activity.binding.recyclerView.adapter = PromoteIncomeMoneyListAdapter(
                activity.activity,
                incomeList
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
