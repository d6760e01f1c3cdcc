/*
 * Confirms deleting a saved account by removing the entry at the given position from the on-screen
 * list and from the stored JSON user list.
 */
package com.example.xvpn.activity

import android.content.DialogInterface

import com.example.app.XfStore

import org.json.JSONArray

class SwitchUserActivityDeleteDialogListener(
    private val activity: SwitchUserActivity,
    private val position: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.adapter.dataList?.remove(position)
        activity.adapter.notifyDataSetChanged()
        val userList = XfStore.getString("user_list")
        val jsonArray = JSONArray(userList)
        // The same index is removed from both lists, so the adapter's list and the stored array
        // must stay in the same order.
        jsonArray.remove(position)
        XfStore.setString(
            "user_list",
            jsonArray.toString(),
        )
    }
}
