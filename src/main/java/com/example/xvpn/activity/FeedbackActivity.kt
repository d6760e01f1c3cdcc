package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityFeedbackBinding
import com.example.xvpn.viewmodel.FeedbackViewModel
import com.xfast.hgr.R

class FeedbackActivity : BaseActivity() {

    private val TAG = FeedbackActivity::class.java.simpleName

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
    }

    override fun initData() {

    }

    override fun initObserver() {
        // The view model is scoped to this activity, so the observed submit result survives a
        // rotation.
        viewModel =  ViewModelProvider(this)[FeedbackViewModel::class.java]
        observeExpire(viewModel, this)

        viewModel.submitLiveData.observe(this, SubmitObserver(activity));
    }

    override fun initView() {
        // This inflates and attaches the layout. binding is not usable before this line.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_feedback)
        setStatusBar(binding.mRoot)

        binding.navBack.setOnClickListener(NavBackClickListener(activity))

        binding.btnSend.setOnClickListener(SendClickListener(activity))
    }

}
