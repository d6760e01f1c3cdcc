/*
 * Hosts four tab pages in one container. All the fragments are added at once and hidden, and tab
 * selection only toggles which one is shown, so each page keeps its state. Whether the third page
 * is real or empty depends on app.configEntity at creation time. On each resume, the last tab's
 * unread dot follows the msgNum count, and messageListener is registered with BelmeVel only
 * between onResume and onPause.
 */
package com.example.xvpn.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityMainBinding
import com.example.xvpn.fragment.EmptyFragment
import com.example.xvpn.fragment.MainMyFragment
import com.example.xvpn.fragment.MainPromoteFragment
import com.example.xvpn.fragment.MainVipFragment
import com.example.xvpn.fragment.MainVpnFragment
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import net.belmevel.sdk.BelmeVel
import net.belmevel.sdk.MessageListener

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * The index order matches both the tab order and the titles array. The tab listener picks a
     * fragment by tab.position.
     */
    val fragments = ArrayList<Fragment>()
    val messageListener: MessageListener = MainMessageListener(this)

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main)
        fragments.add(MainVpnFragment())
        fragments.add(MainVipFragment())
        // 推广有奖按配置显示
        fragments.add(if (app.configEntity?.isShowReward == 1) MainPromoteFragment() else EmptyFragment())
        fragments.add(MainMyFragment())
        // The main_tab array needs at least four entries, or titles[i] throws.
        val titles = resources.getStringArray(R.array.main_tab)
        val transaction = supportFragmentManager.beginTransaction()
        for (i in fragments.indices) {
            // tab_main 的 text1 显示标题，v_unread 是未读红点
            binding.activityMainTab.addTab(
                binding.activityMainTab.newTab().setCustomView(R.layout.tab_main).setText(titles[i])
            )
            // Every fragment is added hidden in one transaction, so only the one shown below is
            // visible when it commits.
            transaction.add(R.id.container, fragments[i]).hide(fragments[i])
        }
        // The listener is attached after the tabs are added, so the first tab's initial selection
        // never reaches it. fragments[0] is therefore shown here directly.
        transaction.show(fragments[0]).commit()
        binding.activityMainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting shows the new page and unselecting hides the old one. Each happens in
                // its own transaction.
                supportFragmentManager.beginTransaction().show(fragments[tab.position]).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction().hide(fragments[tab.position]).commit()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // 客服未读消息数不为0时显示红点
        val msgNum = MMKV.mmkvWithID("xvpn")!!.decodeInt("msgNum", 0)
        // Index 3 is the fourth tab. Its custom view from tab_main must contain v_unread, or the
        // !! or findViewById result fails.
        binding.activityMainTab.getTabAt(3)!!.customView!!.findViewById<View>(R.id.v_unread).visibility =
            if (msgNum == 0) View.GONE else View.VISIBLE
        // Pairing this with the removal in onPause keeps the listener from being registered twice.
        // It also stops messages from reaching it while the screen is in the background.
        BelmeVel.addMessageListener(messageListener)
    }

    override fun onPause() {
        super.onPause()
        BelmeVel.removeMessageListener(messageListener)
    }
}
