/*
 * Toggles the switch-user screen between edit and normal mode, swapping the nav label and showing
 * or hiding the add and delete controls.
 */
package com.example.xvpn.activity

import android.view.View

import com.xfast.hgr.R

class SwitchUserActivityEditClickListener(private val activity: SwitchUserActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isEdit = !activity.isEdit
        if (activity.isEdit) {
            activity.binding.navEdit.setText(R.string.xvpn_cancel)
            activity.binding.userAdd.visibility = View.GONE
        } else {
            activity.binding.navEdit.setText(R.string.edit)
            activity.binding.userAdd.visibility = View.VISIBLE
            // Leaving edit mode also hides the delete button, while entering it leaves that button
            // as it is.
            activity.binding.btnDelete.visibility = View.GONE
        }
    }
}
