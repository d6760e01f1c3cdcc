/*
 * Startup screen that reapplies the saved language before anything is shown, then starts
 * background detection and wires three LiveData observers to the launcher view model. initObserver
 * must run before initData, because the detection thread is handed the view model that
 * initObserver creates.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.app.LanguageDefine
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.databinding.ActivityLauncherBinding
import com.example.xvpn.viewmodel.LauncherDetectAction
import com.example.xvpn.viewmodel.LauncherViewModel
import com.xfast.hgr.R
import kotlin.concurrent.thread

class LauncherActivity : BaseActivity() {

    lateinit var binding: ActivityLauncherBinding
    lateinit var viewModel: LauncherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same "lang" key that LanguageActivity writes, so the chosen language survives
        // restarts.
        var lang = XfStore.getString("lang")
        var locale = LanguageDefine.getLocal(lang)
        var config = resources.configuration
        config?.setLocale(locale)

        var dm = resources.displayMetrics
        resources.updateConfiguration(config, dm)
    }

    override fun initData() {
        // LauncherDetectAction runs on a new background thread, so the version label below is set
        // without waiting for it.
        thread(block = LauncherDetectAction(viewModel))

        var version = Tools.getVersionName(activity)
        binding.tvVersion.setText(version)
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(LauncherViewModel::class.java)
        viewModel.domainLiveData.observe(this, ConfigObserver(this))
        viewModel.loginLiveData.observe(this, LoginObserver(this))
        viewModel.lineLiveData.observe(this, LineObserver(this))
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_launcher)
    }
}
