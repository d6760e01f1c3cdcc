/*
 * Shows the name and description of a purchase, which come from the launching intent, loads the
 * payment types through PayTypeViewModel, and handles the results that payment screens return.
 * initObserver creates the view model and attaches observers for the type list, the payment status
 * and expiry, so it has to run before initData, which calls the view model. initView creates the
 * binding that initData writes to. onActivityResult logs a PayPal confirmation for request code 1,
 * and for request code 100 it asks the view model for the order status using the user's access
 * token.
 */
package com.example.xvpn.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.adapter.PayTypeAdapter
import com.example.xvpn.databinding.ActivityPayTypeChooseBinding
import com.example.xvpn.viewmodel.PayTypeViewModel
import com.paypal.android.sdk.payments.PaymentConfirmation
import com.xfast.hgr.R
import org.json.JSONException

class PayTypeChooseActivity : BaseActivity() {

    companion object {
        val TAG: String = PayTypeChooseActivity::class.java.simpleName
    }

    /**
     * Assigned only in initView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: ActivityPayTypeChooseBinding
    lateinit var viewModel: PayTypeViewModel
    lateinit var adapter: PayTypeAdapter

    override fun initData() {
        // A missing extra yields null, and the binding receives it unchanged.
        binding.buyName = intent.getStringExtra("buyName")
        binding.buyDesc = intent.getStringExtra("buyDesc")

        viewModel.payTypeList()
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(PayTypeViewModel::class.java)
        observeExpire(viewModel, this@PayTypeChooseActivity)
        viewModel.payTypeLiveData.observe(this, PayTypeChooseListObserver(this))
        // null 表示已支付，否则是服务器的提示
        viewModel.statusLiveData.observe(this, PayTypeChooseResultObserver(this))
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pay_type_choose)
        setStatusBar(binding.root)
        binding.navBack.setOnClickListener {
            finish()
        }

        binding.btnPay.setOnClickListener {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // PayPal payment result
            1 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Stays null when data is null or lacks the confirmation extra, and then
                        // nothing is logged.
                        var confirmObj: PaymentConfirmation? = null
                        data?.run {
                            confirmObj = getParcelableExtra("com.paypal.android.sdk.paymentConfirmation")
                        }
                        confirmObj?.run {
                            try {
                                // toString(4) pretty-prints with four-space indents. Both JSON
                                // conversions can throw JSONException, which the catch below
                                // handles.
                                val outputSb = this.toJSONObject().toString(4)
                                Log.i(TAG, outputSb)
                                Log.i(TAG, this.proofOfPayment.toJSONObject().toString(4))
                            }catch (e : JSONException) {
                                Log.e(TAG, "an extremely unlikely failure occurred: ", e)
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        Log.i(TAG, "The user canceled.")
                    }
                    // invalid payment extras
                    2 -> {
                        Log.i(TAG, "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.")
                    }
                }
            }
            // query the order status on return
            100 -> {
                // Reads orderId from the intent that started this activity, not from the returned
                // data. A null token or id is passed on unchanged.
                val orderId = intent.getStringExtra("orderId")
                viewModel.buyOrderStatus(app.userEntity?.accessToken, orderId)
            }
        }
    }

}
