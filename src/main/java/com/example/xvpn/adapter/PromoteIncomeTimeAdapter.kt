/*
 * Feeds a RecyclerView with rows of the promotion income item layout. Rows are inflated in
 * onCreateViewHolder and never filled in, so each row shows the layout exactly as inflated.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemPromoteIncomeBinding
import com.example.xvpn.entity.OrderDetailEntity
import com.xfast.hgr.R

/**
 * 推广收益-收益时间段列表
 */
class PromoteIncomeTimeAdapter(activity: BaseActivity,
                               list: List<OrderDetailEntity> ?) : RecyclerView.Adapter<PromoteIncomeTimeAdapter.ViewHolder>() {

    /**
     * Used only as the context for the LayoutInflater.
     */
    val activity: BaseActivity = activity;

    // The passed list is not used; the adapter always shows a single placeholder item
    val dataList: List<OrderDetailEntity>? = null;

    /**
     * The binding is not kept, so nothing on the row can be changed after creation.
     */
    class ViewHolder(binding: ItemPromoteIncomeBinding) :
        RecyclerView.ViewHolder(binding.mRoot) {

    }

    override fun getItemCount(): Int {
        // Because dataList is null, the Elvis fallback gives a count of 1.
        return dataList?.size ?: 1;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPromoteIncomeBinding>(
            LayoutInflater.from(activity), R.layout.item_promote_income, parent, false
        )
        return ViewHolder(binding)
    }
}
