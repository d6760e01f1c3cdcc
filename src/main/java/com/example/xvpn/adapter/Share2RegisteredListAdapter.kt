/*
 * Shows one row per Share2RegisteredEntity, with its date and register count, from a list fixed at
 * construction. The counts run from getItemCount, which treats a null list as empty.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemShare2RegisteredBinding
import com.example.xvpn.entity.Share2RegisteredEntity
import com.xfast.hgr.R

/**
 * 推广注册列表：日期和注册人数
 */
class Share2RegisteredListAdapter(val activity: BaseActivity,
                                  val dataList: List<Share2RegisteredEntity>?) : RecyclerView.Adapter<Share2RegisteredListAdapter.ViewHolder>() {

    /**
     * The holder keeps the binding so that each rebind can set the two text views without looking
     * them up by id.
     */
    class ViewHolder(var binding: ItemShare2RegisteredBinding) : RecyclerView.ViewHolder(binding.mRoot)

    override fun getItemCount(): Int {
        /**
         * When dataList is null this returns 0, so no row is bound and the !! below never runs.
         */
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from RecyclerView within 0 until getItemCount, so this index is always
        // inside the list.
        val entity = dataList!![position]
        holder.binding.tvShareDate.text = entity.date
        holder.binding.tvShareRegisterNum.text = entity.registerNum
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated against parent without attaching them, because RecyclerView adds each
        // row itself once it is created.
        val binding = DataBindingUtil.inflate<ItemShare2RegisteredBinding>(
            LayoutInflater.from(activity), R.layout.item_share2_registered, parent, false
        )
        return ViewHolder(binding)
    }
}
