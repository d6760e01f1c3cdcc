/*
 * Lists messages of one type. The type is read from the type extra in initData, with 1 when the
 * extra is absent. loadData always requests the list for the current value of type, so changing
 * type and calling loadData again reloads the list. Results reach MessageListDataObserver through
 * messageListLiveData.
 */
package com.example.xvpn.activity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityMessageListBinding
import com.example.xvpn.viewmodel.MessageViewModel
import com.xfast.hgr.R

/**
 * 消息列表
 */
class MessageListActivity : BaseActivity() {

    lateinit var binding: ActivityMessageListBinding
    lateinit var viewModel: MessageViewModel

    // 消息类型 1 或 2
    var type = 1

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_message_list)
        setStatusBar(binding.root)
        // 返回
        binding.navBack.setOnClickListener(MessageListCloseClickListener(this))
        // 切换类型
        binding.navType.setOnClickListener(MessageListTypeToggleClickListener(this))
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this)[MessageViewModel::class.java]
        observeExpire(viewModel, this)
        viewModel.messageListLiveData.observe(this, MessageListDataObserver(this))
    }

    override fun initData() {
        type = intent.getIntExtra("type", 1)
        loadData()
    }

    /**
     * The lateinit viewModel means this throws if it is called before initObserver has run.
     */
    fun loadData() {
        viewModel.msgList(app.userEntity?.accessToken, type)
    }
}
