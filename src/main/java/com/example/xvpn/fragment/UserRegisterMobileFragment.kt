/*
 * Hosts a mobile registration screen: it inflates a data-bound layout, hands get-code and submit
 * clicks to listener objects, and routes the view model's code and submit results to observer
 * objects, each built with this fragment. The countdown and code fields stay public so those
 * helpers can read and update them. Binding must be assigned before the helpers are attached,
 * since they reach the views through it.
 */
package com.example.xvpn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.xvpn.databinding.FragmentUserRegisterMobileBinding
import com.example.xvpn.viewmodel.UserRegisterViewModel
import com.xfast.hgr.R
import java.util.Timer

class UserRegisterMobileFragment: Fragment() {

    val MAX_TIME = 90
    lateinit var binding: FragmentUserRegisterMobileBinding
    var time: Int = 0
    var checkTimer: Timer? = null
    lateinit var viewModel: UserRegisterViewModel
    var authCode: String? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // Here `activity` is the fragment's host.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
            R.layout.fragment_user_register_mobile, container, false)

        binding.btnGetCode.setOnClickListener(UserRegisterMobileFragmentGetCodeClickListener(this))
        binding.btnSubmit.setOnClickListener(UserRegisterMobileFragmentSubmitClickListener(this))

        viewModel = ViewModelProvider(this)[UserRegisterViewModel::class.java]
        // Observers tied to viewLifecycleOwner detach when the view is destroyed, so a re-created
        // view does not gain duplicate observers.
        viewModel.codeLiveData.observe(viewLifecycleOwner, UserRegisterMobileFragmentAuthCodeObserver(this))
        viewModel.submitLiveData.observe(viewLifecycleOwner, UserRegisterMobileFragmentResultObserver(this))
        return binding.root
    }

    // A countdown still running stops with the view, or its timer thread would live on.
    override fun onDestroyView() {
        super.onDestroyView()
        checkTimer?.cancel()
    }
}
