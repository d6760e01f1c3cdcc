/*
 * Forwards each timer tick to the UI thread by posting a runnable through the get-code button.
 */
package com.example.xvpn.fragment

import java.util.TimerTask

class UserRegisterMobileTimerTask(
    private val fragment: UserRegisterMobileFragment
): TimerTask() {


    override fun run() {
        fragment.binding.btnGetCode.post(UserRegisterMobileFragmentTimerRunnable(fragment))
    }
}
