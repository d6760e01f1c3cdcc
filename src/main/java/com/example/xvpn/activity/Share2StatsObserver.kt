/*
 * Observes the share stats LiveData value and fills Share2Activity from it. It shows four stat
 * fields, builds a QR code from tgurl, and shows either the bili percentage or a blocking dialog.
 * The entity and bitmap it stores on the activity are later read by the copy link and save QR code
 * listeners.
 */
package com.example.xvpn.activity

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.example.xvpn.entity.Share2StatsEntity
import com.google.zxing.WriterException
import com.xfast.hgr.R

/**
 * Fills the share page from a Share2StatsEntity.
 */
internal class Share2StatsObserver(private val activity: Share2Activity) : Observer<Share2StatsEntity?> {

    override fun onChanged(entity: Share2StatsEntity?) {
        // A null value is treated as a network error, and the previously stored entity and views
        // are left unchanged.
        if (entity == null) {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG).show()
            return
        }

        // The entity is stored before the views are filled, so the click listeners can read it.
        activity.share2StatsEntity = entity

        // String concatenation turns each number into text for display.
        activity.binding.tvShareBalance.text = "" + activity.share2StatsEntity!!.tyj
        activity.binding.tvShareWithdrawn.text = "" + activity.share2StatsEntity!!.yyj
        activity.binding.tvShareIncomeToday.text = "" + activity.share2StatsEntity!!.nyj
        activity.binding.tvShareRegisteredToday.text = "" + activity.share2StatsEntity!!.nzc

        if (activity.share2StatsEntity!!.tgurl != null) {
            // The QR code is a square 60% of the screen width, for example 648 by 648 px on a 1080
            // px wide display.
            val size = (activity.windowManager.defaultDisplay.width * 0.6).toInt()
            val logo = BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            // If encoding throws, qrCode keeps whatever value it held before, so the image view
            // may show an older code.
            try {
                activity.qrCode = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(activity.share2StatsEntity!!.tgurl, size, size, logo)
            } catch (e: WriterException) {
                e.printStackTrace()
            }

            if (activity.qrCode != null) {
                activity.binding.imgQrcode.setImageBitmap(activity.qrCode)
            }
        }

        // A bili of zero opens a non-cancelable dialog whose only button finishes the activity.
        if (entity.bili == 0f) {
            val dialogBuilder = AlertDialog.Builder(activity.activity)
            dialogBuilder.setTitle(R.string.sweet_tip)
            dialogBuilder.setMessage(R.string.contact_customer)
            dialogBuilder.setNegativeButton(R.string.button_ok, Share2DialogFinishListener(activity))
            dialogBuilder.setCancelable(false)
            dialogBuilder.create().show()
        } else {
            // The ratio is shown as a whole percent, for example 0.25 becomes 25, giving "25%",
            // and any fraction of a percent is truncated.
            activity.binding.tvFgflBili.text = activity.getString(R.string.line_free_share_tip, (entity.bili * 100).toInt().toString() + '%')
        }
    }
}
