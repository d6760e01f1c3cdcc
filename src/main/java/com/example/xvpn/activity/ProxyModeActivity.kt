/*
 * Lets the user choose between the global and auto proxy modes, which are stored under the
 * "proxyMode" key in XfStore. Opening the screen shows the stored mode. Picking an item saves that
 * mode, returns RESULT_OK to the caller and closes the screen.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.app.XfStore
import com.example.xvpn.databinding.ActivityProxyModeBinding
import com.xfast.hgr.R

class ProxyModeActivity : BaseActivity() {

    companion object {
        private val TAG = ProxyModeActivity::class.java.simpleName
    }
    lateinit var binding: ActivityProxyModeBinding

    override fun initData() {
        // Any other stored value, including none, leaves binding.global unassigned here.
        when(XfStore.getString("proxyMode")){
            "global" -> binding.global = true
            "auto" -> binding.global = false
        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_proxy_mode)
        setStatusBar(binding.root)
        binding.navBack.setOnClickListener {
            finish()
        }

        binding.itemGlobal.setOnClickListener {
            XfStore.setString("proxyMode","global")
            setResult(RESULT_OK)
            finish()
        }
        binding.itemAuto.setOnClickListener {
            XfStore.setString("proxyMode","auto")
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initData because initData writes to the binding that initView
        // creates.
        initView()
        initData()
    }

}
