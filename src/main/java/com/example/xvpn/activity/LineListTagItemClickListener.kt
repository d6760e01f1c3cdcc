package com.example.xvpn.activity

import android.view.View
import android.widget.AdapterView

class LineListTagItemClickListener(private val activity: LineListActivity): AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        activity.tagAdapter.current = i

        // Redraws the tags so the newly set current position is shown.
        activity.tagAdapter.notifyDataSetChanged()
        activity.showLine(activity.tagEntityList.get(i))
    }
}
