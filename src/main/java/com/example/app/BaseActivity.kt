/*
 * Base activity that records the App and itself, then calls three setup hooks in a fixed order
 * from onCreate. Subclasses implement initView, initObserver and initData. observeExpire watches a
 * view model's expiry LiveData and, on any emission, opens the login screen as a new task and
 * closes this activity.
 */
package com.example.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import com.example.xvpn.App
import com.example.xvpn.activity.UserLoginActivity

abstract class BaseActivity: AppCompatActivity() {

    lateinit var activity: BaseActivity
    lateinit var app: App

    abstract fun initView()
    abstract fun initObserver()
    abstract fun initData()

    fun setStatusBar(view: View) {
        val desiredWindowInsetsController =
                ViewCompat.getWindowInsetsController(view)
        // Does nothing when no insets controller is found for the view.
        desiredWindowInsetsController?.isAppearanceLightStatusBars = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app = application as App
        activity = this
        // The hooks run only after app and activity are set, so they can use both.
        initView()
        initObserver()
        initData()
    }

    open fun observeExpire(
            viewModel: BaseViewModel,
            owner: LifecycleOwner
    ) {
        viewModel.expiredLiveData.observe(owner, {
            val intent = Intent(activity, UserLoginActivity::class.java)
            // Together these flags clear the existing back stack, leaving login as the only
            // activity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            activity.finish()
        })
    }

}
