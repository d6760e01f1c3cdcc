/*
 * Closes the order list screen when its close view is clicked.
 */
package com.example.xvpn.activity

import android.view.View

class OrderListCloseClickListener(private val activity: OrderListActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
