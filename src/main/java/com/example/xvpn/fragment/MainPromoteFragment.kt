/*
 * Shows the promotion screen, backed by a MainPromoteViewModel scoped to this fragment.
 * onCreateView wires the buttons, observes the view model's rules, income-time and stats LiveData
 * against the view lifecycle, and installs an empty income list. onResume then starts two network
 * requests whose callbacks feed the view model. onCreateView assigns the view model before
 * onResume reads it.
 */
package com.example.xvpn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.app.BaseActivity
import com.example.app.BaseFragment
import com.example.xvpn.adapter.PromoteIncomeTimeAdapter
import com.example.xvpn.databinding.FragmentMainPromoteBinding
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.PromoteIndexCallback
import com.example.xvpn.viewmodel.MainPromoteIndexCallback
import com.example.xvpn.viewmodel.MainPromoteStatsCallback
import com.example.xvpn.viewmodel.MainPromoteViewModel
import com.xfast.hgr.R

class MainPromoteFragment : BaseFragment() {

    lateinit var binding: FragmentMainPromoteBinding
    lateinit var viewModel: MainPromoteViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_main_promote,
            container,
            false
        )
        binding.btnRule.setOnClickListener(MainPromoteRuleClickListener(this))
        binding.promoteItem2Button.setOnClickListener(MainPromoteInviteClickListener(this))
        binding.promoteItem3Button.setOnClickListener(MainPromoteShareClickListener(this))
        binding.btnMore.setOnClickListener(MainPromoteMoreClickListener(this))
        // Scoped to the fragment, so the same view model, along with its promoteModel, survives
        // view recreation and configuration changes.
        viewModel = ViewModelProvider(this)[MainPromoteViewModel::class.java]
        observeExpire(
            viewModel,
            viewLifecycleOwner
        )
        // viewLifecycleOwner stops these observers when the view is destroyed, so a recreated view
        // does not get duplicate observers.
        viewModel.rulesLiveData.observe(viewLifecycleOwner, MainPromoteRulesObserver())
        viewModel.incomeTimesLiveData.observe(
            viewLifecycleOwner,
            MainPromoteIncomeTimesObserver(this)
        )
        viewModel.statsLiveData.observe(viewLifecycleOwner, MainPromoteStatsObserver(this))
        // This placeholder is shown until an update replaces it.
        binding.addTime = "00:00:00"
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The list starts with null data; the cast throws ClassCastException unless the host
        // activity is a BaseActivity.
        binding.recyclerView.adapter = PromoteIncomeTimeAdapter(activity as BaseActivity, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // 推广首页数据
        val promoteModel = viewModel.promoteModel
        // The request runs asynchronously through enqueue and repeats on every resume. A null
        // userEntity sends a null token.
        Retrofit2.instance.create(ApiService::class.java)
            .promoteFxIndex(app.userEntity?.accessToken)
            .enqueue(PromoteIndexCallback(promoteModel, MainPromoteIndexCallback(viewModel)))
        // This is a second request through the shared promoteModel, and its result goes to the
        // view model by way of the stats callback.
        viewModel.promoteModel.tgflIndex(app.userEntity?.accessToken, MainPromoteStatsCallback(viewModel))
    }
}
