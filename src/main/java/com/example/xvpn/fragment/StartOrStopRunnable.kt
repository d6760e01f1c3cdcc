/*
 * Runnable that calls the fragment's startOrStop, so the call can be posted with a delay.
 */
package com.example.xvpn.fragment

class StartOrStopRunnable(private val fragment: MainVpnFragment):Runnable {
    override fun run() {
        fragment.startOrStop()
    }
}
