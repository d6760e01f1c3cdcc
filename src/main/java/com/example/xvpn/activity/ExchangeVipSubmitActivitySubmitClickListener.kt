/*
 * Click handler that sends the redeem request. The code comes from the tvExchangeCode view rather
 * than an editable field, and the token comes from the app's user entity.
 * ExchangeVipModelSubmitCallback receives the response together with the model.
 */
package com.example.xvpn.activity

import android.view.View
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.ExchangeVipModelSubmitCallback
import com.example.xvpn.viewmodel.ExchangeVipSubmitCallback

/**
 * Redeems the code shown on the submit screen. The outcome is reported back through
 * ExchangeVipSubmitCallback.
 */
class ExchangeVipSubmitActivitySubmitClickListener(private val owner: ExchangeVipSubmitActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = owner.viewModel
        val model = owner.viewModel.exchangeVipModel
        val token = owner.app.userEntity?.accessToken
        val code = owner.binding.tvExchangeCode.text.toString()
        // A null token, either no user entity or no access token, skips the request silently.
        if (token != null) {
            val callback = ExchangeVipSubmitCallback(viewModel)
            // Type 1 redeems the code
            Retrofit2.instance.create(ApiService::class.java).exchangeVip(token, code, 1)
                .enqueue(ExchangeVipModelSubmitCallback(model, callback))
        }
    }
}
