/*
 * Starts PromoteIncomeListActivity from MainPromoteFragment through the fragment, with the
 * fragment's baseActivity as the Intent's context.
 */
package com.example.xvpn.fragment

import android.content.Intent
import android.view.View
import com.example.xvpn.activity.PromoteIncomeListActivity

/**
 * 查看更多收益
 */
class MainPromoteMoreClickListener(private val fragment: MainPromoteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.baseActivity, PromoteIncomeListActivity::class.java))
    }
}
