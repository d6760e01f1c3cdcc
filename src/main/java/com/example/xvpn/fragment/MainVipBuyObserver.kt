/*
 * Builds a fresh BuyListAdapter for each package list it receives and attaches it to the gridview.
 * A null list is treated as a network failure and only shows a toast.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.xvpn.adapter.BuyListAdapter
import com.example.xvpn.entity.BuyEntity
import com.xfast.hgr.R

/**
 * 显示套餐列表，默认选中第一个
 */
class MainVipBuyObserver(private val fragment: MainVipFragment) : Observer<List<BuyEntity>?> {
    override fun onChanged(value: List<BuyEntity>?) {
        if (value == null) {
            Toast.makeText(fragment.baseActivity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
            return
        }
        // Stored on the fragment so MainVipItemClickListener can change its current index. An
        // empty list still gets an adapter, which the submit listener then refuses.
        fragment.adapter = BuyListAdapter(fragment.baseActivity, value, 0)
        fragment.binding.gridview.adapter = fragment.adapter
    }
}
