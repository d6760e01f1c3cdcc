/*
 * Does nothing on click. One shared instance serves wherever a no-op click listener is needed.
 */
package com.example.xvpn.activity

import android.view.View

object SwitchUserActivityNoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }

}
