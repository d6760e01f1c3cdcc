/*
 * Grid tap handler: makes the tapped position the adapter's current package and rebinds every cell
 * against the new index.
 */
package com.example.xvpn.fragment

import android.view.View
import android.widget.AdapterView

/**
 * 选择套餐
 */
class MainVipItemClickListener(private val fragment: MainVipFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.adapter.current = position
        fragment.adapter.notifyDataSetChanged()
    }
}
