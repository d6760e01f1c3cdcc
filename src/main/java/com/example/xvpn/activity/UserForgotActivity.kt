/*
 * Lets the user recover a password by putting an email or a mobile fragment into the container
 * view. onCreate builds the layout and listeners first. initData then reads registerType from the
 * app config to choose the first fragment and whether the tab bar is shown. While the tabs are
 * visible, selecting one swaps the fragment. The back and login buttons both just finish the
 * screen.
 */
package com.example.xvpn.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserForgotBinding
import com.example.xvpn.fragment.UserForgotEmailFragment
import com.example.xvpn.fragment.UserForgotMobileFragment
import com.google.android.material.tabs.TabLayout
import com.xfast.hgr.R

class UserForgotActivity : BaseActivity() {

    val TAG = UserForgotActivity::class.java.simpleName
    lateinit var binding: ActivityUserForgotBinding

    override fun initData() {
        // A null config gives a null registerType, which falls into the else branch: the tabs are
        // hidden and no fragment is placed, so the container stays empty.
        val registerType = app.configEntity?.registerType
        when (registerType) {
            0 -> {
                binding.tabLayout.visibility = View.VISIBLE
                // The listener maps tab position 0 to mobile, so mobile is loaded up front to
                // match it.
                forgotByMobile()
            }
            1 -> {
                binding.tabLayout.visibility = View.GONE
                forgotByEmail()
            }
            2 -> {
                binding.tabLayout.visibility = View.GONE
                forgotByMobile()
            }
            else -> {
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        // binding has to be set here before initData runs, since initData reads binding.tabLayout.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_user_forgot)
        setStatusBar(binding.mRoot)
        binding.navBack.setOnClickListener {
            finish()
        }

        binding.itemUserLogin.setOnClickListener {
            finish()
        }

        //根据选中的Tab切换找回方式
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any position other than 0 or 1 leaves the current fragment in place.
                if (tab?.position == 0) {
                    forgotByMobile()
                } else if (tab?.position == 1) {
                    forgotByEmail()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

     fun forgotByEmail() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace removes the fragment the container held, so each tab switch builds a new
        // fragment and earlier input is not kept.
        beginTransaction.replace(R.id.container, UserForgotEmailFragment())
        beginTransaction.commit()
     }

     fun forgotByMobile() {
         val beginTransaction = supportFragmentManager.beginTransaction()
         beginTransaction.replace(R.id.container, UserForgotMobileFragment())
         beginTransaction.commit()
     }


    override fun initObserver() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }
}
