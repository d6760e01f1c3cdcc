/*
 * Hosts the sign-up screen, swapping a mobile or an email registration fragment into the
 * container. initView must run before initData because initData reads binding. initData picks the
 * starting form and tab visibility from the configured register type, and the tab listener swaps
 * forms after that.
 */
package com.example.xvpn.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityUserRegisterBinding
import com.example.xvpn.fragment.UserRegisterEmailFragment
import com.example.xvpn.fragment.UserRegisterMobileFragment
import com.google.android.material.tabs.TabLayout
import com.xfast.hgr.R

class UserRegisterActivity : BaseActivity() {
    lateinit var binding: ActivityUserRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    /**
     * Example: registerType 0 shows the tabs and opens the mobile form, 1 opens only the email
     * form, and 2 opens only the mobile form. A null config or any other value hides the tabs and
     * leaves the container empty.
     */
    override fun initData() {
        when (app.configEntity?.registerType) {
            0 -> {
                binding.tabLayout.visibility = View.VISIBLE
                registerByMobile()
            }
            1 -> {
                binding.tabLayout.visibility = View.GONE
                registerByEmail()
            }
            2 -> {
                binding.tabLayout.visibility = View.GONE
                registerByMobile()
            }
            else -> {
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_user_register)
        setStatusBar(binding.root)

        binding.navBack.setOnClickListener {
            finish()
        }

        // The login entry closes this screen, the same as the back button.
        binding.itemUserLogin.setOnClickListener {
            finish()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to the mobile form and 1 to email. Each selection builds a fresh
                // fragment, so text typed in the other form is not kept.
                if (tab?.position == 0)
                    registerByMobile()
                else if (tab?.position == 1)
                    registerByEmail()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun initObserver() {

    }

    fun registerByEmail() {
        // replace leaves only one fragment in the container, and with no addToBackStack the back
        // key exits the activity instead of undoing the swap.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, UserRegisterEmailFragment())
            commit()
        }
    }

    fun registerByMobile() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, UserRegisterMobileFragment())
            commit()
        }
    }
}
