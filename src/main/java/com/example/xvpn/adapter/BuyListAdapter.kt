/*
 * Fills a list-style view with one row per BuyEntity, inflating item_buy rows through data binding
 * and reusing recycled rows by fetching the binding already attached to them. Each bind pushes the
 * entity, a check flag for the row whose index equals the mutable current field, and a recommend
 * flag.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemBuyBinding
import com.example.xvpn.entity.BuyEntity
import com.xfast.hgr.R

class BuyListAdapter(private val activity: BaseActivity, private val dataList: List<BuyEntity>?, var current: Int) : BaseAdapter() {
    override fun getCount(): Int {
        return if (dataList == null) 0 else dataList.size
    }

    override fun getItem(position: Int): BuyEntity {
        return dataList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemBuyBinding?
        val view: View
        if (convertView == null) {
            binding = DataBindingUtil.inflate<ItemBuyBinding>(LayoutInflater.from(activity), R.layout.item_buy, parent, false)
            view = binding!!.root
        } else {
            binding = DataBindingUtil.getBinding(convertView)
            view = convertView
        }
        binding?.data = dataList!![position]
        binding?.check = position == current
        // Only the third row (index 2) is flagged as recommended, whatever its contents.
        binding?.recommend = position == 2
        return view
    }

}
