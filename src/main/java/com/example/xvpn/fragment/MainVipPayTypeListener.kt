/*
 * Connects the pay-type dialog to order payment. It keeps the order response and, on selection,
 * submits that order with the chosen type.
 */
package com.example.xvpn.fragment

import com.example.xvpn.dialog.PayTypeChooseDialog
import com.example.xvpn.entity.OrderResponseEntity
import com.example.xvpn.entity.PayTypeEntity
import com.example.xvpn.viewmodel.MainVipPayTypeSubmitCallback

class MainVipPayTypeListener(private val fragment: MainVipFragment, private val data: OrderResponseEntity) :
    PayTypeChooseDialog.Listener {
    // 用选中的支付方式提交订单到支付地址
    override fun onSelect(entity: PayTypeEntity) {
        // If orderData is null, the pay URL and order ID go through as null.
        fragment.viewModel.buyModel.payTypeSubmit(
            data.orderData?.payUrl,
            data.orderData?.orderID,
            entity.id,
            MainVipPayTypeSubmitCallback(fragment.viewModel)
        )
    }
}
