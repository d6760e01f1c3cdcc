/*
 * Finishes the WwwActivity it was given whenever the view it is attached to is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class WwwActivityCloseListener(private val owner: WwwActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.finish()
    }
}
