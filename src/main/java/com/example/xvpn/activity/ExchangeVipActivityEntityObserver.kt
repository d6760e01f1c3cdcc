/*
 * Observer that opens ExchangeVipSubmitActivity with each non-null exchange entity it receives;
 * null values are ignored.
 */
package com.example.xvpn.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.example.xvpn.entity.ExchangeVipEntity

class ExchangeVipActivityEntityObserver (private val owner: ExchangeVipActivity) : Observer<ExchangeVipEntity?> {
    override fun onChanged(entity: ExchangeVipEntity?) {
        if (entity != null) {
            // 跳转到下一个页面，并传递数据
            val intent = Intent(owner.activity, ExchangeVipSubmitActivity::class.java)
            // The entity goes in as an Intent extra, so ExchangeVipEntity must be Parcelable or
            // Serializable for this call.
            intent.putExtra("exchangeVipEntity", entity)
            owner.startActivity(intent)
        }
    }
}
