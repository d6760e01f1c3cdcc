/*
 * Saves the share QR code bitmap held by Share2Activity as a JPEG file under external storage,
 * then reports the result. If write permission is missing, a tap only asks for it and saves
 * nothing, so the user has to tap again once it is granted. On success, the file path is stored in
 * the activity's savePath and shown in a dialog. On failure, a toast is shown.
 */
package com.example.xvpn.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.xfast.hgr.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class Share2SaveQrCodeClickListener(private val activity: Share2Activity) : View.OnClickListener {

    override fun onClick(v: View?) {

        // This is checked on every tap, because the permission can be revoked between taps.
        val permission = ActivityCompat.checkSelfPermission(activity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    activity.REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION
            )
        } else {
            var flag = false
            // If there is no bitmap yet or storage is not mounted, flag stays false and the
            // failure toast is shown.
            if (activity.qrCode != null && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                activity.savePath = Environment.getExternalStorageDirectory().path + "/hgr/ShareQRCode.jpg"
                val saveFile = File(activity.savePath!!)
                var fos: FileOutputStream? = null
                try {
                    if (!saveFile.exists()) {
                        // The parent directory is created first, because createNewFile fails when
                        // the directory is missing.
                        saveFile.parentFile.mkdirs()
                        saveFile.createNewFile()
                    }
                    // If the file already exists, FileOutputStream truncates it, so each save
                    // replaces the previous QR code.
                    fos = FileOutputStream(saveFile)
                    activity.qrCode!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                    // Flag is set only after compress and flush return without an IOException.
                    flag = true
                    // The media scanner broadcast lets gallery apps index the new file.
                    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    scanIntent.data = Uri.fromFile(saveFile)
                    activity.sendBroadcast(scanIntent)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Close is in finally so the stream is released even when writing throws.
                    try {
                        if (fos != null) {
                            fos.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            if (!flag) {
                Toast.makeText(activity.activity, "二维码保存失败", Toast.LENGTH_SHORT).show()
            } else {
                val dialogBuilder = AlertDialog.Builder(activity.activity)
                dialogBuilder.setTitle(R.string.sweet_tip)
                dialogBuilder.setMessage("二维码已经保存成功，保存路径：" + activity.savePath)
                dialogBuilder.setPositiveButton(R.string.i_know, Share2DismissClickListener)
                val dialog = dialogBuilder.create()
                dialog.show()
            }
        }
    }
}
