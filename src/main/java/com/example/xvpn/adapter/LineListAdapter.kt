/*
 * Shows LineEntity rows with a percentage bar read from the shared lineDelayMap on the app object,
 * keyed by the line id as a string. Rows are recycled through their attached binding, so every
 * bind must set the bar value, the bar colours and the label colour again, or a reused row would
 * keep the previous line's look.
 */
package com.example.xvpn.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.app.Tools
import com.example.xvpn.databinding.ItemLineListBinding
import com.example.xvpn.entity.LineEntity
import com.xfast.hgr.R

class LineListAdapter(private val activity: BaseActivity, list: List<LineEntity>?) : BaseAdapter() {
    /**
     * Public and mutable; every getCount and getView reads it afresh, so a replaced list shows
     * once the view redraws.
     */
    var dataList: List<LineEntity>? = list

    override fun getCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return dataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemLineListBinding?
        val view: View
        if (convertView == null) {
            binding = DataBindingUtil.inflate<ItemLineListBinding>(LayoutInflater.from(activity), R.layout.item_line_list, parent, false)
            view = binding!!.root
        } else {
            binding = DataBindingUtil.getBinding(convertView)
            view = convertView
        }
        val data = dataList!![position]
        binding?.data = data
        val delay = activity.app.lineDelayMap[data.id.toString()]
        if (delay != null) {
            binding?.delay = delay.toString() + "%"
        } else {
            binding?.delay = "--"
        }
        binding?.progressBar?.max = 100
        // No delay measured yet for this line: a reused row drops the last line's bar and colour
        if (delay == null) {
            binding?.progressBar?.progress = 0
            binding?.tvDelay?.setTextColor(Color.parseColor("#FF333333"))
            return view
        }
        // Three bands pick the bar and label colours: below 80, from 80 up to under 100, and 100
        // or more. A value of 85 gives the label 85% and lands in the middle band with progress
        // 85, while 120 falls in the last band and, with max 100, fills the bar.
        if (delay.toInt() < 80) {
            Tools.setColors(binding?.progressBar, Color.parseColor("#ffdedede"), Color.parseColor("#ff027aff"))
            binding?.progressBar?.progress = delay.toInt()
            binding?.tvDelay?.setTextColor(Color.parseColor("#027aff"))
        } else if (delay < 100) {
            Tools.setColors(binding?.progressBar, Color.parseColor("#ffdedede"), Color.parseColor("#ffffff00"))
            binding?.progressBar?.progress = delay.toInt()
            binding?.tvDelay?.setTextColor(Color.parseColor("#ffff00"))
        } else {
            Tools.setColors(binding?.progressBar, Color.parseColor("#ffdedede"), Color.parseColor("#ffff0000"))
            binding?.progressBar?.progress = delay.toInt()
            binding?.tvDelay?.setTextColor(Color.parseColor("#ff0000"))
        }
        return view
    }

}
