/*
 * Shows a list of ShareUserEntity rows in a RecyclerView, one item_share2 row per entry. The list
 * is fixed when the adapter is constructed, and a null list shows no rows.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ItemShare2Binding
import com.example.xvpn.entity.ShareUserEntity
import com.xfast.hgr.R

/**
 * 我的推广用户列表：用户名和注册时间
 */
class Share2ListAdapter(val activity: BaseActivity,
                        val dataList: List<ShareUserEntity>?) : RecyclerView.Adapter<Share2ListAdapter.ViewHolder>() {

    /**
     * binding.mRoot is the inflated row view that RecyclerView recycles and passes back to
     * onBindViewHolder.
     */
    class ViewHolder(var binding: ItemShare2Binding) : RecyclerView.ViewHolder(binding.mRoot)

    override fun getItemCount(): Int {
        /**
         * A null list counts as empty, so RecyclerView never asks for a position and the !! in
         * onBindViewHolder is not reached.
         */
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = dataList!![position]
        holder.binding.tvUserName.text = entity.userName
        holder.binding.tvRegisterTime.text = entity.registerTime
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent lets the row root's layout parameters apply. attachToRoot is false
        // because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ItemShare2Binding>(
            LayoutInflater.from(activity), R.layout.item_share2, parent, false
        )
        return ViewHolder(binding)
    }
}
