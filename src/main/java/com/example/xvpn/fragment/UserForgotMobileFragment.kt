/*
 * Runs the forgot-password-by-mobile screen and mirrors the email version. Button clicks go to
 * listener objects that hold this fragment, and observers handle the codeLiveData and
 * submitLiveData replies. The public fields MAX_TIME, time, checkTimer and authCode are shared
 * with those helpers and the countdown tick. UserForgotMobileTimerTask posts each tick onto
 * btnGetCode.
 */
package com.example.xvpn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.xvpn.databinding.FragmentUserForgotMobileBinding
import com.example.xvpn.viewmodel.UserForgotByMobileViewModel
import com.xfast.hgr.R
import java.util.Timer

class UserForgotMobileFragment : Fragment() {
    val MAX_TIME = 90
    /**
     * Countdown counter that starts at 0 and is changed only by the helpers, not by this class.
     */
    var time = 0
    lateinit var binding:FragmentUserForgotMobileBinding
    lateinit var viewModel:UserForgotByMobileViewModel
    /**
     * Stays null until a countdown starts, so the safe call in onDestroyView does nothing when
     * none ran.
     */
    var checkTimer: Timer? = null
    var authCode:String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_user_forgot_mobile,
            container,
            false
        )

        binding.btnGetCode.setOnClickListener(UserForgotMobileGetCodeClickListener(this))
        binding.btnSubmit.setOnClickListener(UserForgotMobileSubmitClickListener(this))

        // Fragment-scoped, so pending replies are not lost on configuration changes.
        viewModel = ViewModelProvider(this).get(UserForgotByMobileViewModel::class.java)
        // These observers are tied to the view lifecycle and stop with it.
        viewModel.codeLiveData.observe(viewLifecycleOwner, UserForgotMobileCodeObserver(this))
        viewModel.submitLiveData.observe(viewLifecycleOwner, UserForgotMobileResultObserver(this))
        return binding.root
    }

    // A countdown still running stops with the view, or its timer thread would live on.
    override fun onDestroyView() {
        super.onDestroyView()
        checkTimer?.cancel()
    }



}
