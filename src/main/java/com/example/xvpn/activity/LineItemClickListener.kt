/*
 * Handles a tap on a line in the list. A line with canConnect 0 opens OvertimeDialog, and a line
 * with load of 100 or more shows a full toast. Any other line is saved as JSON under currentLine,
 * and the activity then returns RESULT_OK and closes.
 */
package com.example.xvpn.activity

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.example.app.XfStore
import com.example.xvpn.dialog.OvertimeDialog
import com.example.xvpn.entity.LineEntity
import com.google.gson.Gson
import com.xfast.hgr.R

class LineItemClickListener(private val activity: LineListActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val dataList = activity.lineAdapter.dataList!!
        // The adapter must hold LineEntity items; any other type throws ClassCastException.
        val itemData = dataList[position] as LineEntity
        if (itemData.canConnect == 0) {
            val dialog = OvertimeDialog()
            val fragmentManager = activity.supportFragmentManager
            dialog.show(fragmentManager)
        } else {
            // The boundary is inclusive, e.g. a load of exactly 100 is already treated as full.
            if (itemData.load >= 100) {
                Toast.makeText(activity.activity, R.string.xvpn_line_full, Toast.LENGTH_SHORT).show()
            } else {
                val json = Gson().toJson(itemData)
                XfStore.setString("currentLine", json)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
