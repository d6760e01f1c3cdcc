/*
 * Builds the VIP purchase screen and routes all of its work through MainVipViewModel. Grid and
 * submit clicks go to listener objects that hold this fragment. The buy, order, pay-type, pay,
 * status and error results come back as live data and are handled by matching observers. Each
 * resume asks buyModel for fresh buy and pay-type lists. Coming back with request code 100 checks
 * the status of the order held in orderLiveData. The helpers reach back into the public viewModel
 * and binding fields, so onCreateView must run before any of them fires.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseFragment
import com.example.xvpn.adapter.BuyListAdapter
import com.example.xvpn.databinding.FragmentMainVipBinding
import com.example.xvpn.entity.PayTypeEntity
import com.example.xvpn.viewmodel.MainVipBuyListCallback
import com.example.xvpn.viewmodel.MainVipPayTypeListCallback
import com.example.xvpn.viewmodel.MainVipViewModel
import com.example.xvpn.viewmodel.PayTypeViewModelBuyOrderStatusCallback
import com.xfast.hgr.R

class MainVipFragment : BaseFragment() {
    lateinit var viewModel: MainVipViewModel
    lateinit var binding: FragmentMainVipBinding
    lateinit var adapter: BuyListAdapter
    var payTypeList: List<PayTypeEntity>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentMainVipBinding>(
            LayoutInflater.from(activity),
            R.layout.fragment_main_vip,
            container,
            false
        )

        binding.gridview.onItemClickListener = MainVipItemClickListener(this)
        binding.btnSubmit.setOnClickListener(MainVipSubmitClickListener(this))

        // Scoped to this fragment, so the same view model and its live data survive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(MainVipViewModel::class.java)

        observeExpire(viewModel, viewLifecycleOwner)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.buyLiveData.observe(viewLifecycleOwner, MainVipBuyObserver(this))
        viewModel.orderLiveData.observe(viewLifecycleOwner, MainVipOrderObserver(this))
        viewModel.payTypeLiveData.observe(viewLifecycleOwner, MainVipPayTypeObserver(this))
        viewModel.payLiveData.observe(viewLifecycleOwner, MainVipPayObserver(this))
        viewModel.statusLiveData.observe(viewLifecycleOwner, MainVipStatusObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, MainVipErrorObserver(this))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so both lists reload whenever the screen comes back, including after
        // a payment screen closes.
        viewModel.buyModel.buyList(MainVipBuyListCallback(viewModel))
        viewModel.buyModel.payTypeList(MainVipPayTypeListCallback(viewModel))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从支付页面返回，查询订单状态
        if (requestCode == 100) {
            // This is null if no order response has arrived yet, and it is passed on unchanged.
            val orderId = viewModel.orderLiveData.value?.orderData?.orderID
            // The result lands in statusLiveData, which MainVipStatusObserver is already watching.
            viewModel.buyModel.buyOrderStatus(app.userEntity?.accessToken, orderId, PayTypeViewModelBuyOrderStatusCallback(viewModel, viewModel.statusLiveData))
        }
    }
}
