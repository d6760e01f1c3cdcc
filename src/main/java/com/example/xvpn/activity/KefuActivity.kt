/*
 * Shows a chat screen whose container holds a KefuFragment, with a back button that closes it.
 * Opening the screen resets the stored msgNum count, which MainActivity reads on resume to decide
 * whether to show its unread dot.
 */
package com.example.xvpn.activity

import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityKefuBinding
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import net.belmevel.sdk.ui.KefuFragment

class KefuActivity : BaseActivity() {

    lateinit var binding: ActivityKefuBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kefu)
        setStatusBar(binding.root)
        binding.navBack.setOnClickListener(KefuCloseClickListener(this))
    }

    override fun initObserver() {
    }

    override fun initData() {
        // 打开客服即已读
        MMKV.mmkvWithID("xvpn")!!.encode("msgNum", 0)
        // 客服聊天界面，重建时已恢复
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // The fragment is added only when the container is empty. A recreated activity already
            // has its restored fragment there, so adding unconditionally would stack a second
            // copy.
            supportFragmentManager.beginTransaction().add(R.id.container, KefuFragment()).commit()
        }
    }
}
