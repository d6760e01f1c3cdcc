/*
 * Lists TagEntity groups as item_line_tag rows, highlighting the row at index current and giving
 * each row a drawable looked up by name from the tag id. Recycled rows reuse their attached
 * binding instead of being inflated again.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemLineTagBinding
import com.example.xvpn.entity.TagEntity
import com.xfast.hgr.R

class LineGroupAdapter(private val activity: BaseActivity, private val dataList: List<TagEntity>?, var current: Int) : BaseAdapter() {
    override fun getCount(): Int {
        return if (dataList == null) 0 else dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val binding: ItemLineTagBinding?
        if (convertView == null) {
            binding = DataBindingUtil.inflate<ItemLineTagBinding>(LayoutInflater.from(activity), R.layout.item_line_tag, parent, false)
            convertView = binding!!.root
        } else {
            binding = DataBindingUtil.getBinding(convertView)
        }
        val data = dataList!![position]
        binding?.data = data
        // Resolves the icon by resource name at run time: for id 12 it looks for the drawable
        // xvpn_map_12, and getIdentifier yields 0 when no such drawable exists, which selects
        // xvpn_map_0 below.
        val iconID = activity.resources.getIdentifier("xvpn_map_" + data.id, "drawable", activity.packageName)
        binding?.ivIcon?.setImageResource(if (iconID != 0) iconID else R.drawable.xvpn_map_0)
        binding?.checked = current == position
        return convertView
    }

}
