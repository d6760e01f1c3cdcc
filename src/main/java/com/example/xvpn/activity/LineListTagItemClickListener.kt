/*
 * Marks the tapped tag as current in the tag adapter, redraws the tags, then shows the lines for
 * the tag at that position.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.AdapterView

class LineListTagItemClickListener(private val activity: LineListActivity): AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.tagAdapter.current = position

        activity.tagAdapter.notifyDataSetChanged()
        activity.showLine(activity.tagEntityList.get(position))
    }
}
