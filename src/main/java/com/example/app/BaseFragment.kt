/*
 * Base fragment that takes its host BaseActivity and the App in onCreate. Its observeExpire works
 * like the activity's version: any expiry emission starts login in a cleared task and finishes the
 * host.
 */
package com.example.app

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.example.xvpn.App
import com.example.xvpn.activity.UserLoginActivity

open class BaseFragment : Fragment() {

    lateinit var baseActivity: BaseActivity
    lateinit var app: App

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails if the host is not a BaseActivity. Both fields can be used only after
        // onCreate.
        baseActivity = activity as BaseActivity
        app = baseActivity.application as App
    }

    open fun observeExpire(
        viewModel: BaseViewModel,
        owner: LifecycleOwner
    ) {
        viewModel.expiredLiveData.observe(owner, {
            val intent = Intent(baseActivity, UserLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            // This finishes the host activity, not just this fragment.
            baseActivity.finish()
        })
    }
}
