/*
 * Account-switching screen that lists users stored as the "user_list" JSON array in XfStore
 * through a UserListAdapter. onCreate builds the layout and then the adapter. Login and line
 * results go to observer classes, and taps on rows and on the edit, add and back buttons go to
 * listener classes that receive this activity.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.app.XfStore
import com.example.xvpn.adapter.UserListAdapter
import com.example.xvpn.databinding.ActivitySwitchUserBinding
import com.example.xvpn.viewmodel.SwitchUserViewModel
import com.xfast.hgr.R
import org.json.JSONArray

class SwitchUserActivity : BaseActivity() {
    val TAG: String = SwitchUserActivity::class.java.simpleName

    lateinit var  viewModel:SwitchUserViewModel
    lateinit var  binding :ActivitySwitchUserBinding

    /**
     * Starts false and is not changed in this class.
     */
    var isEdit = false

    lateinit var adapter:UserListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView must come before initData, since initData reads the lateinit binding to attach
        // the adapter.
        initView()

        initData()

    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(SwitchUserViewModel::class.java)
        observeExpire(viewModel,this)
        viewModel.loginLiveData.observe(this, SwitchUserActivityLoginObserver(this))

        viewModel.lineLiveData.observe(this, SwitchUserActivityResultObserver(this))

    }

    /**
     * With no stored list the screen shows none. If the stored text does not parse as a JSON
     * array, the JSONArray constructor throws JSONException and adapter is never assigned.
     */
    override fun initData() {

        val userList = XfStore.getString("user_list")
        // For example, a stored "[]" gives an empty array and so an empty list.
        val userListArr = if (userList == null) JSONArray() else JSONArray(userList)

        adapter = UserListAdapter(this,userListArr)
        binding.listview.adapter = adapter
    }

    override fun initView() {
        binding= DataBindingUtil.setContentView(activity, R.layout.activity_switch_user)
        setStatusBar(binding.root)

        // 返回键逻辑
        binding.navBack.setOnClickListener(SwitchUserActivityCloseClickListener(this))

        // 编辑
        binding.navEdit.setOnClickListener(SwitchUserActivityEditClickListener(this))
        // 添加
        binding.userAdd.setOnClickListener(SwitchUserActivityLoginClickListener(this))
        // Unlike the other listeners, this one is a single object that is not built with this
        // activity, so it holds no reference to the screen.
        binding.btnDelete.setOnClickListener(SwitchUserActivityNoOpClickListener)

        //点击切换账户 自动登录
        binding.listview.setOnItemClickListener( SwitchUserActivityItemClickListener(this))
    }

}
