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

/**
 * Lets the user pick one payment type for the item named in the launch extras, and handles results
 * returned from payment screens.
 */
class PayTypeChooseActivity : BaseActivity() {

    companion object {
        val TAG: String = PayTypeChooseActivity::class.java.simpleName
    }

    lateinit var binding: ActivityPayTypeChooseBinding
    lateinit var viewModel: PayTypeViewModel
    lateinit var adapter: PayTypeAdapter

    override fun initData() {
        binding.buyName = intent.getStringExtra("buyName")
        binding.buyDesc = intent.getStringExtra("buyDesc")

        viewModel.payTypeList()
    }

    override fun initObserver() {
        // initData calls viewModel, so this must run before initData or the lateinit access
        // throws.
        viewModel = ViewModelProvider(this).get(PayTypeViewModel::class.java)
        observeExpire(viewModel, this@PayTypeChooseActivity)
        viewModel.payTypeLiveData.observe(this, { t ->
            adapter = PayTypeAdapter(ArrayList(t?.payList ?: ArrayList()))
            binding.recyclerView.adapter = adapter
            // Single selection: every item is cleared, then only the tapped one is marked.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.forEach {
                    it.select = false
                }
                adapter.getItem(position).select = true
                adapter.notifyDataSetChanged()
            }
            // Pay is enabled only when the list has at least one entry; a null payload or list
            // disables it.
            binding.btnPay.isEnabled = !(t?.payList?.isEmpty() ?: true)
        })
        viewModel.payLiveData.observe(this, {
            showLoadingDialog()
        })
        viewModel.statusLiveData.observe(this, { t ->
            hideLoadingDialog()
            // Status "2" shows success and "3" shows the error view; any other value only
            // dismisses the loading dialog.
            if (t == "2"){
                showSuccessView()
            }else if (t == "3"){
                showErrView()
            }
        })
        viewModel.errorLiveData.observe(this, { hideLoadingDialog()
            showErrView()
        })
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(getActivity(), R.layout.activity_pay_type_choose)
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
                        var confirmObj: PaymentConfirmation? = null
                        data?.run {
                            confirmObj = getParcelableExtra("com.paypal.android.sdk.paymentConfirmation")
                        }
                        // Only logs the confirmation; a missing extra skips this block without
                        // error.
                        confirmObj?.run {
                            try {
                                val outputSb = this.toJSONObject().toString(4)
                                Log.i(TAG, outputSb)
                                Log.i(TAG, this.c.toJSONObject().toString(4))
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
                // The order id comes from the intent that launched this activity, not from the
                // returned data.
                val orderId = intent.getStringExtra("orderId")
                // A null token is passed on when there is no user entity.
                viewModel.buyOrderStatus(getApp().userEntity?.accessToken, orderId)
            }
        }
    }

}
