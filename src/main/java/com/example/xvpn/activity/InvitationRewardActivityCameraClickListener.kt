/*
 * Click handler that starts the invitation code scan through startCaptureActivityForResult when
 * camera permission is granted, and otherwise asks for that permission.
 */
package com.example.xvpn.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat

class InvitationRewardActivityCameraClickListener(private val owner: InvitationRewardActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ActivityCompat.checkSelfPermission(
                owner.activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer comes back to the owner with the literal request code 1, and this click
            // does not start the scan.
            ActivityCompat.requestPermissions(
                owner,
                arrayOf<String>(Manifest.permission.CAMERA),
                1
            )
        } else {
            owner.startCaptureActivityForResult()
        }
    }
}
