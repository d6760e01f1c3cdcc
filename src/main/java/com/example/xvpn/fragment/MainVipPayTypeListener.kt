package com.example.xvpn.fragment

import com.example.xvpn.dialog.PayTypeChooseDialog
import com.example.xvpn.entity.OrderResponseEntity

/**
 * Links one order response to the fragment for the pay type dialog's callbacks.
 */
class MainVipPayTypeListener(private val fragment: MainVipFragment, private val data: OrderResponseEntity) :
    PayTypeChooseDialog.Listener {
}
