/*
 * Handles taps on rows of the switch-user list: in edit mode it asks before deleting the tapped
 * account, otherwise it logs in as that account. Each row is read by position from the adapter's
 * JSON data list, so that list must match the rows on screen. Deletion is left to
 * SwitchUserActivityDeleteDialogListener, and login results go to a SwitchUserLoginCallback built
 * on the activity's view model.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.viewmodel.SwitchUserLoginCallback
import com.xfast.hgr.R

class SwitchUserActivityItemClickListener constructor(private val activity: SwitchUserActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // isEdit is read on every tap, so changing it on the activity changes what the next tap
        // does.
        if (activity.isEdit) {
            // dataList!! throws when the list is null, and position indexes the JSON array
            // directly, so it must lie within its length.
            val name = activity.adapter.dataList!!.getJSONObject(position).getString("uname")
            val builder = AlertDialog.Builder(activity.activity)
            builder.setTitle(R.string.sweet_tip)
            builder.setMessage(activity.getString(R.string.delete_user_confirm) + name)
            builder.setNegativeButton(R.string.xvpn_cancel, SwitchUserActivityNoOpDialogListener)
            // The delete listener gets the tap position, not the name, so the list should not
            // change while the dialog is open.
            builder.setPositiveButton(
                R.string.xvpn_ok,
                SwitchUserActivityDeleteDialogListener(activity, position)
            )
            builder.create().show()
        } else {
            val obj = activity.adapter.dataList!!.getJSONObject(position)
            val name = obj.getString("uname")
            // Only log in again when a different user than the current one is picked
            if (!XfStore.getString("uname").equals(name)) {
                // The stored password goes through Tools.decrypt before it is passed to login.
                val pwd = Tools.decrypt(obj.getString("upwd"))
                val viewModel = activity.viewModel
                viewModel.userModel.login("1", name, pwd, SwitchUserLoginCallback(viewModel))
            }
        }
    }
}
