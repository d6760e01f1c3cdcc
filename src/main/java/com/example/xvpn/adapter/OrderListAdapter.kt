/*
 * Lists orders in a RecyclerView, rendering each OrderDetailEntity as a single text line in
 * item_order. The holder does not keep the binding, so each bind finds tv_order through
 * findViewById on the row's root view.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemOrderBinding
import com.example.xvpn.entity.OrderDetailEntity
import com.xfast.hgr.R

class OrderListAdapter(activity: BaseActivity, dataList: List<OrderDetailEntity>?) : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {
    private val activity: BaseActivity
    private val dataList: List<OrderDetailEntity>?

    init {
        this.activity = activity
        this.dataList = dataList
    }

    /**
     * The binding is used only for its root view here and is not stored.
     */
    class ViewHolder(binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * This assumes item_order is a data-binding layout that produces ItemOrderBinding.
         */
        val binding = DataBindingUtil.inflate<ItemOrderBinding>(LayoutInflater.from(activity), R.layout.item_order, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (dataList == null) 0 else dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 时间、套餐、金额和支付状态
        val data = dataList!![position]
        // A status of 1 counts as paid; any other value, such as 0 or 2, shows the unpaid label
        // after the time, name and price.
        val status = if (data.status == 1) "已支付" else "未支付"
        holder.itemView.findViewById<TextView>(R.id.tv_order).text = "${data.time}  ${data.name}  ￥${data.price}  $status"
    }

}
