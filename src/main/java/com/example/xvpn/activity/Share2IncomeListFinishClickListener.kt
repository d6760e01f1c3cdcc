/*
 * Closes the income list page when the attached view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

/**
 * 页面关闭点击事件监听器
 */
internal class Share2IncomeListFinishClickListener(private val activity: Share2IncomeListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }

}
