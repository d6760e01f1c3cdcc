/*
 * Runs the email registration screen. Get-code and submit clicks go to listener objects that hold
 * this fragment. UserRegisterViewModel reports errors, the auth code and the submit result through
 * three live data streams. Unlike the forgot-password screens, errors have their own toast
 * observer. The public fields time, checkTimer and authCode carry state between those helpers and
 * the countdown tick, which UserRegisterEmailTimerTask posts onto btnGetCode.
 */
package com.example.xvpn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.xvpn.databinding.FragmentUserRegisterEmailBinding
import com.example.xvpn.viewmodel.UserRegisterViewModel
import com.xfast.hgr.R
import java.util.Timer

class UserRegisterEmailFragment : Fragment() {
    val MAX_TIME = 90
    /**
     * Countdown counter that starts at 0 and is changed only by the helpers, not by this class.
     */
    var time = 0
    lateinit var binding: FragmentUserRegisterEmailBinding
    lateinit var viewModel: UserRegisterViewModel
    /**
     * Stays null until a countdown starts, so the safe call in onDestroyView does nothing when
     * none ran.
     */
    var checkTimer: Timer? = null
    var authCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentUserRegisterEmailBinding>(
            LayoutInflater.from(activity),
            R.layout.fragment_user_register_email,
            container,
            false
        )

        binding.btnGetCode.setOnClickListener(UserRegisterEmailFragmentGetCodeClickListener(this))
        binding.btnSubmit.setOnClickListener(UserRegisterEmailFragmentSubmitClickListener(this))

        // Fragment-scoped, so its live data outlives view recreation.
        viewModel = ViewModelProvider(this).get(UserRegisterViewModel::class.java)
        // Errors are observed on their own, separately from the code and submit results.
        viewModel.errorLiveData.observe(viewLifecycleOwner, UserRegisterEmailFragmentToastObserver(this))
        viewModel.codeLiveData.observe(viewLifecycleOwner, UserRegisterEmailFragmentAuthCodeObserver(this))
        viewModel.submitLiveData.observe(viewLifecycleOwner, UserRegisterEmailResultObserver(this))
        return binding.root
    }

    // A countdown still running stops with the view, or its timer thread would live on.
    override fun onDestroyView() {
        super.onDestroyView()
        checkTimer?.cancel()
    }


}
