/*
 * Shows the given payment methods as a vertical list in a dialog and hands the tapped one to the
 * caller. onCreateView builds a PayTypeAdapter over payTypeList and gives it an inner listener.
 * That inner listener closes the dialog and then forwards the chosen entity to the listener passed
 * to the constructor.
 */
package com.example.xvpn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xvpn.adapter.PayTypeAdapter
import com.example.xvpn.databinding.DialogPayTypeChooseBinding
import com.example.xvpn.entity.PayTypeEntity
import com.xfast.hgr.R

/**
 * 选择支付方式，选中后关闭并交给 listener
 */
class PayTypeChooseDialog(
    private val payTypeList: List<PayTypeEntity>? = null,
    private val listener: Listener? = null
) : DialogFragment() {

    interface Listener {
        fun onSelect(entity: PayTypeEntity)
    }

    val TAG = "PayTypeChooseDialog"
    lateinit var binding: DialogPayTypeChooseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_type_choose, container, false)
        val adapter = PayTypeAdapter(requireActivity(), payTypeList, -1)
        adapter.setListener(object : Listener {
            override fun onSelect(entity: PayTypeEntity) {
                dismiss()
                // Without a listener, a tap only closes the dialog.
                listener?.onSelect(entity)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
