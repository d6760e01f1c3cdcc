/*
 * Shows a screen that hosts MainVipFragment. initView binds the layout, styles the status bar from
 * the root view, wires the back button and places the fragment. The data and observer hooks stay
 * empty.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityBuyListBinding
import com.example.xvpn.fragment.MainVipFragment
import com.xfast.hgr.R

class BuyListActivity: BaseActivity() {

    private val TAG = BuyListActivity::class.java.simpleName

    private lateinit var binding: ActivityBuyListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_buy_list)
        setStatusBar(binding.mRoot)

        // 返回
        binding.navBack.setOnClickListener(BuyListActivityFinishClickListener(this))

        // 会员列表
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace clears whatever is already in the container before adding a fresh instance. The
        // transaction is not added to the back stack.
        beginTransaction.replace(R.id.container, MainVipFragment())
        beginTransaction.commit()


    }
}
