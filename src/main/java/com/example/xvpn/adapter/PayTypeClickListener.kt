/*
 * Passes the item at the position fixed at construction to the adapter's listener, if one is set.
 */
package com.example.xvpn.adapter

import android.view.View

/**
 * 点击列表项
 */
class PayTypeClickListener(private val adapter: PayTypeAdapter,
                           private val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        adapter.getListener()?.onSelect(adapter.getItem(position))
    }
}
