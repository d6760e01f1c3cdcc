/*
 * Click handler that calls startCaptureActivity when the camera permission is already granted, and
 * otherwise only asks for that permission.
 */
package com.example.xvpn.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat

class ExchangeVipActivityCameraClickListener(private val owner: ExchangeVipActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ActivityCompat.checkSelfPermission(
                owner.activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Nothing is started on this click; the user's answer comes back to the owner's
            // permission result callback with REQUEST_CODE_CAMERA_PERMISSION.
            ActivityCompat.requestPermissions(
                owner,
                arrayOf<String>(Manifest.permission.CAMERA),
                owner.REQUEST_CODE_CAMERA_PERMISSION
            )
        } else {
            owner.startCaptureActivity()
        }
    }
}
