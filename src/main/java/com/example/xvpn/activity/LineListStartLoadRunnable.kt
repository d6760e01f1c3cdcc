/*
 * Refreshes the activity's line adapter so its list redraws whenever this runnable runs.
 */
package com.example.xvpn.activity

class LineListStartLoadRunnable(private val activity: LineListActivity):Runnable {
    override fun run() {
        activity.lineAdapter.notifyDataSetChanged()
    }
}
