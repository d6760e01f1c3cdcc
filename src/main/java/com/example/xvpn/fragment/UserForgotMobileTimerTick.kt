/*
 * Runs one countdown step. It decrements time and shows what is left on the get-code button, e.g.
 * 5 becomes 4 and shows "4S". At zero or below it restores the label and cancels checkTimer.
 */
package com.example.xvpn.fragment

import com.xfast.hgr.R

class UserForgotMobileTimerTick(private val fragment: UserForgotMobileFragment) : Runnable {
    override fun run() {
        fragment.time--
        if (fragment.time > 0) {
            fragment.binding.btnGetCode.text = "${fragment.time}S"
        } else {
            fragment.binding.btnGetCode.text = fragment.getString(R.string.xvpn_get_code)
            fragment.checkTimer!!.cancel()
        }
    }
}
