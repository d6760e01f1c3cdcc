/*
 * Collects feedback and sends it through FeedbackViewModel. initView binds the layout and attaches
 * the back and send listeners. initObserver creates the view model and listens for submit results
 * and server messages.
 */
package com.example.xvpn.activity

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityFeedbackBinding
import com.example.xvpn.viewmodel.FeedbackViewModel
import com.xfast.hgr.R

class FeedbackActivity : BaseActivity() {

    private val TAG = FeedbackActivity::class.java.simpleName

    lateinit var binding: ActivityFeedbackBinding
    lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
    }

    override fun initData() {

    }

    override fun initObserver() {
        // ViewModelProvider keeps the same FeedbackViewModel for this activity across
        // configuration changes, so a submit in progress keeps its LiveData after rotation.
        viewModel =  ViewModelProvider(this)[FeedbackViewModel::class.java]
        observeExpire(viewModel, this)

        viewModel.submitLiveData.observe(this, FeedbackActivityCloseObserver(this));
        // 失败时显示服务器的提示
        viewModel.toastLiveData.observe(this) { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_feedback)
        setStatusBar(binding.mRoot)

        binding.navBack.setOnClickListener(FeedbackActivityFinishClickListener(this))

        binding.btnSend.setOnClickListener(FeedbackActivitySubmitClickListener(this))
    }

}
