package com.example.xvpn.activity

import android.view.View

/**
 * 代理模式页面点击事件监听器, 关闭页面
 */
internal class ProxyModeFinishClickListener(private val activity: ProxyModeActivity) : View.OnClickListener {

    /**
     * Any click closes the proxy mode page; the clicked view is ignored.
     */
    override fun onClick(view: View?) {
        activity.finish()
    }

}
