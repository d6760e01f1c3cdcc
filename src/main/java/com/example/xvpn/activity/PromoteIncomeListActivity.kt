/*
 * Shows the current user's promotion income as a list. initObserver gets
 * PromoteIncomeListViewModel and observes its income list, and initData then requests the list
 * with the user's access token, which may be null. Each list the view model emits replaces the
 * RecyclerView's adapter.
 */
package com.example.xvpn.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.BaseActivity
import com.example.xvpn.adapter.PromoteIncomeMoneyListAdapter
import com.example.xvpn.databinding.ActivityPromoteIncomeListBinding
import com.example.xvpn.viewmodel.PromoteIncomeListViewModel
import com.xfast.hgr.R

class PromoteIncomeListActivity : BaseActivity() {

    companion object {
        private val TAG = PromoteIncomeListActivity::class.java.simpleName
    }

    lateinit var binding: ActivityPromoteIncomeListBinding
    lateinit var viewModel: PromoteIncomeListViewModel

    override fun initData() {
        // Uses viewModel, so initObserver has to run first.
        viewModel.incomeList(app.userEntity?.accessToken)
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(PromoteIncomeListViewModel::class.java)
        observeExpire(viewModel, this@PromoteIncomeListActivity)

        viewModel.incomeListLiveData.observe(this, {
            // The layout manager and a new adapter are set on every emission, so each update
            // rebuilds the whole list rather than diffing it.
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.adapter = PromoteIncomeMoneyListAdapter(activity, it)
        })
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_promote_income_list)
        setStatusBar(binding.root)
        binding.navBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
