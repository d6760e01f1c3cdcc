/*
 * Lists payment methods in a RecyclerView, marking the row whose index equals current and picking
 * an icon from each entity's imageID. It holds a PayTypeChooseDialog.Listener that callers set
 * through setListener, and it exposes that listener and getItem to PayTypeClickListener, which
 * each row receives together with its position on every bind.
 */
package com.example.xvpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.databinding.ItemPayTypeBinding
import com.example.xvpn.dialog.PayTypeChooseDialog
import com.example.xvpn.entity.PayTypeEntity
import com.xfast.hgr.R

class PayTypeAdapter(private val activity: FragmentActivity, private val dataList: List<PayTypeEntity>?, var current: Int) : RecyclerView.Adapter<PayTypeAdapter.ViewHolder?>() {
    private var listener: PayTypeChooseDialog.Listener? = null
    fun setListener(listener: PayTypeChooseDialog.Listener?) {
        this.listener = listener
    }

    fun getListener(): PayTypeChooseDialog.Listener? {
        return listener
    }

    /**
     * Throws if the list is null, unlike getItemCount, which reports zero rows in that case.
     */
    fun getItem(position: Int): PayTypeEntity {
        return dataList!![position]
    }

    class ViewHolder(var binding: ItemPayTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPayTypeBinding>(LayoutInflater.from(activity), R.layout.item_pay_type, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (dataList == null) 0 else dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList!![position]
        holder.binding.data = data
        holder.binding.check = position == current
        val type = data.imageID
        // Ids 1 to 4 map to fixed payment drawables, and anything else, such as 0 or 5, falls back
        // to the launcher icon.
        holder.binding.imgType.setImageResource(when (type) {
            1 -> R.drawable.xvpn_pay_wechat
            2 -> R.drawable.xvpn_pay_alipay
            3 -> R.drawable.xvpn_pay_paypal
            4 -> R.drawable.xvpn_pay_credit_card
            else -> R.mipmap.ic_launcher
        })
        holder.binding.root.setOnClickListener(PayTypeClickListener(this, position))
    }

}
