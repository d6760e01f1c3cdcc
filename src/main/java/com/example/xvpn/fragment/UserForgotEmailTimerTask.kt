/*
 * Runs on the Timer thread and posts each tick to btnGetCode so view work happens on the UI
 * thread.
 */
package com.example.xvpn.fragment

import java.util.TimerTask

class UserForgotEmailTimerTask(private val fragment: UserForgotEmailFragment) : TimerTask() {
    override fun run() {
        fragment.binding.btnGetCode.post(UserForgotEmailTimerTick(fragment))
    }
}
