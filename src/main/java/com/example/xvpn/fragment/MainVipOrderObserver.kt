/*
 * After an order is submitted, opens PayTypeChooseDialog with the payment methods saved on the
 * fragment. The chosen method goes to MainVipPayTypeListener together with the order reply.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.xvpn.dialog.PayTypeChooseDialog
import com.example.xvpn.entity.OrderResponseEntity
import com.xfast.hgr.R

/**
 * 下单成功后选择支付方式
 */
class MainVipOrderObserver(private val fragment: MainVipFragment) : Observer<OrderResponseEntity?> {
    override fun onChanged(value: OrderResponseEntity?) {
        if (value == null) {
            Toast.makeText(fragment.baseActivity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
            return
        }
        // payTypeList is null if no methods have arrived yet; the child fragment manager ties the
        // dialog to this fragment.
        val dialog = PayTypeChooseDialog(fragment.payTypeList, MainVipPayTypeListener(fragment, value))
        dialog.show(fragment.childFragmentManager, dialog.TAG)
    }
}
