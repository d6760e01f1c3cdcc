/*
 * Handles a successful redemption by saving the entity's overTime as the user's expiry, showing a
 * success toast and closing the screen.
 */
package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.xvpn.entity.ExchangeVipEntity
import com.xfast.hgr.R

class ExchangeVipSubmitActivitySuccessObserver(private val owner: ExchangeVipSubmitActivity) : Observer<ExchangeVipEntity?> {
    override fun onChanged(it: ExchangeVipEntity?) {
        // 兑换后的到期时间
        if (it != null) owner.app.userEntity?.userOverTime = it.overTime
        // A null entity still toasts and finishes.
        Toast.makeText(owner.activity, owner.getString(R.string.line_exchange_vip)+"成功", Toast.LENGTH_SHORT).show()
        owner.finish()
    }

}
