/*
 * Shows one item_share2_withdrawn row per Share2WithdrawnEntity, with its date, amount and status.
 * The list is fixed at construction, and a null list shows no rows.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemShare2WithdrawnBinding
import com.example.xvpn.entity.Share2WithdrawnEntity
import com.xfast.hgr.R

/**
 * 已提现列表：日期、金额和状态
 */
class Share2WithdrawnListAdapter(val activity: BaseActivity,
                                 val dataList: List<Share2WithdrawnEntity>?) : RecyclerView.Adapter<Share2WithdrawnListAdapter.ViewHolder>() {

    /**
     * mRoot from the binding becomes the holder's itemView, the view RecyclerView moves and
     * recycles.
     */
    class ViewHolder(var binding: ItemShare2WithdrawnBinding) : RecyclerView.ViewHolder(binding.mRoot)

    override fun getItemCount(): Int {
        /**
         * A null list counts as empty, which keeps onBindViewHolder from being called with a null
         * list.
         */
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind sets all three fields, so a recycled row never keeps text from its previous
        // entry.
        val entity = dataList!![position]
        holder.binding.tvShareDate.text = entity.date
        holder.binding.tvShareWithdrawnAmount.text = entity.withdrawnAmount
        holder.binding.tvShareStatus.text = entity.status
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with parent for its layout parameters but left unattached, because
        // RecyclerView adds it itself.
        val binding = DataBindingUtil.inflate<ItemShare2WithdrawnBinding>(
            LayoutInflater.from(activity), R.layout.item_share2_withdrawn, parent, false
        )
        return ViewHolder(binding)
    }
}
