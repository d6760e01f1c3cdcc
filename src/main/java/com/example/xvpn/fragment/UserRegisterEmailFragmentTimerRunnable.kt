/*
 * Ticks the code-button countdown: each run lowers time by one and shows it with an S suffix. At
 * zero it restores the label and cancels checkTimer.
 */
package com.example.xvpn.fragment

import com.xfast.hgr.R

class UserRegisterEmailFragmentTimerRunnable(private val fragment: UserRegisterEmailFragment) : Runnable {
    override fun run() {
        fragment.time--
        if (fragment.time > 0) {
            fragment.binding.btnGetCode.setText(fragment.time.toString()+"S")
        } else {
            fragment.binding.btnGetCode.setText(fragment.getString(R.string.xvpn_get_code))
            fragment.checkTimer!!.cancel()
        }
    }
}
