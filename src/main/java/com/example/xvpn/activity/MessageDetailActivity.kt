/*
 * Shows one message. initObserver creates the MessageViewModel and subscribes
 * MessageDetailEntityObserver to its detail data. initData then asks the view model for the
 * message whose id came in the messageId extra. initData uses the lateinit viewModel, so it must
 * run after initObserver.
 */
package com.example.xvpn.activity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityMessageDetailBinding
import com.example.xvpn.viewmodel.MessageViewModel
import com.xfast.hgr.R

/**
 * 消息详情
 */
class MessageDetailActivity : BaseActivity() {

    lateinit var binding: ActivityMessageDetailBinding
    lateinit var viewModel: MessageViewModel

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_message_detail)
        setStatusBar(binding.root)
        // 返回
        binding.navBack.setOnClickListener(MessageDetailCloseClickListener(this))
    }

    override fun initObserver() {
        // ViewModelProvider hands back the same MessageViewModel across configuration changes, so
        // a rotation does not lose the loaded data.
        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        // This ties the view model's expiry signal to this screen.
        observeExpire(viewModel, this)
        viewModel.messageDetailLiveData.observe(this, MessageDetailEntityObserver(this))
    }

    override fun initData() {
        // A missing extra becomes id 0. When there is no user entity, a null token is passed on as
        // it is.
        viewModel.msgDetail(app.userEntity?.accessToken, intent.getIntExtra("messageId", 0))
    }
}
