/*
 * Click listener that passes each click to the fragment's startOrStop.
 */
package com.example.xvpn.fragment

import android.view.View

class StartOrStopClickListener(private val fragment: MainVpnFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startOrStop()
    }
}
