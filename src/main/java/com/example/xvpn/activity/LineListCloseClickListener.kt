/*
 * Closes the line list activity on click without calling setResult, so the caller does not get
 * RESULT_OK.
 */
package com.example.xvpn.activity

import android.view.View

class LineListCloseClickListener(private val activity: LineListActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
