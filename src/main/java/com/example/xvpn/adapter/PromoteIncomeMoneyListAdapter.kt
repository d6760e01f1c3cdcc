/*
 * Shows promotion income rows in a RecyclerView, putting each entry's date, recharge amount and
 * income text into an inflated item binding.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemPromoteIncomeMoneyBinding
import com.example.xvpn.entity.PromoteIncomeMoneyEntity
import com.xfast.hgr.R

/**
 * 推广分润列表组件
 */
class PromoteIncomeMoneyListAdapter(val activity: BaseActivity,
                                    val dataList: List<PromoteIncomeMoneyEntity> ?) : RecyclerView.Adapter<PromoteIncomeMoneyListAdapter.ViewHolder>() {

    /**
     * The holder keeps the binding, so binding a row sets its text fields without any view
     * lookups.
     */
    class ViewHolder(var binding: ItemPromoteIncomeMoneyBinding) : RecyclerView.ViewHolder(binding.mRoot)

    override fun getItemCount(): Int {
        /**
         * A null list counts as zero rows, so onBindViewHolder is never reached for it.
         */
        return dataList?.size ?: 0;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position <= (dataList?.size ?: 0)) {
            val entity = dataList!![position]
            holder.binding.tvShareDate.text = entity.date
            holder.binding.tvShareRechargeAmount.text = entity.rechargeAmount
            holder.binding.tvShareIncome.text = entity.income
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The attach flag is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemPromoteIncomeMoneyBinding>(
            LayoutInflater.from(activity), R.layout.item_promote_income_money, parent, false
        )
        return ViewHolder(binding)
    }
}
