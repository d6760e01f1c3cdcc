/*
 * Click handler that checks the typed exchange code with the server without redeeming it. It reads
 * the access token from the app's user entity and the code from the input field. The response goes
 * to ExchangeVipModelQueryCallback.
 */
package com.example.xvpn.activity

import android.view.View
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.ExchangeVipModelQueryCallback
import com.example.xvpn.viewmodel.ExchangeVipQueryCallback

class ExchangeVipActivityExchangeClickListener(private val owner: ExchangeVipActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = owner.viewModel
        val model = owner.viewModel.exchangeVipModel
        val token = owner.app.userEntity?.accessToken
        val code = owner.binding.etExchangeCode.text.toString()
        // With no access token nothing is sent, and the click has no visible effect.
        if (token != null) {
            val callback = ExchangeVipQueryCallback(viewModel)
            // Type 0 only queries the code; the submit screen sends type 1
            Retrofit2.instance.create(ApiService::class.java).exchangeVip(token, code, 0)
                .enqueue(ExchangeVipModelQueryCallback(model, callback))
        }
    }
}
