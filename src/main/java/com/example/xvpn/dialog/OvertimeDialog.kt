/*
 * A dialog fragment with one confirm button that opens BuyListActivity and then dismisses itself.
 * show(manager) adds it under TAG, so the host can later find it by that tag.
 */
package com.example.xvpn.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.xvpn.activity.BuyListActivity
import com.example.xvpn.databinding.DialogOvertimeBinding
import com.xfast.hgr.R

/**
 * 会员过期或线路不可用：确定后去购买会员
 */
class OvertimeDialog : DialogFragment() {

    val TAG = "OvertimeDialog"
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: DialogOvertimeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_overtime, container, false)
        binding.btnConfirm.setOnClickListener {
            // requireContext throws if the fragment is no longer attached to a context.
            startActivity(Intent(requireContext(), BuyListActivity::class.java))
            dismiss()
        }
        return binding.root
    }

    fun show(manager: FragmentManager) {
        // Passes TAG as the fragment tag so the manager can find this dialog by name.
        show(manager, TAG)
    }
}
