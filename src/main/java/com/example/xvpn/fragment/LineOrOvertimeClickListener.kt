/*
 * Click handler that gates line selection on membership. It parses the user's expiry time, and if
 * that time is still ahead it launches LineListActivity through the fragment's
 * lineActivityLauncher, so the chosen line comes back to the launcher's registered callback.
 * Otherwise it shows OvertimeDialog.
 */
package com.example.xvpn.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.example.xvpn.activity.LineListActivity
import com.example.xvpn.dialog.OvertimeDialog
import java.text.ParseException
import java.text.SimpleDateFormat

class LineOrOvertimeClickListener(private val fragment: MainVpnFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val userOverTime = fragment.app.userEntity?.userOverTime
        //对比结束时间与现在时间
        val userOverTimeTimestamp = try {
            // The text is read in the device's default time zone.
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdf.parse(userOverTime).time
        } catch (e: NullPointerException) {
            0L
        } catch (e: ParseException) {
            0L
        }
        // The check is strict: an expiry equal to the current millisecond counts as expired.
        if (userOverTimeTimestamp > System.currentTimeMillis()) {
            //会员没有过期
            val intent = Intent(fragment.baseActivity, LineListActivity::class.java)
            fragment.lineActivityLauncher.launch(intent)
        } else {
            //会员过期
            OvertimeDialog().show(fragment.childFragmentManager)
        }
    }
}
