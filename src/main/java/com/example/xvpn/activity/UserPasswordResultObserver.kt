package com.example.xvpn.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.app.XfStore
import com.xfast.hgr.R

class UserPasswordResultObserver(private val activity: UserPasswordActivity) : Observer<String?> {

    override fun onChanged(msg: String?) {
        if (msg != null) {
            Toast.makeText(activity.activity, msg, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity.activity, R.string.xvpn_update_successful, Toast.LENGTH_LONG).show()
            val encrypt = com.bumptech.glide.R.id.encrypt(activity.binding.etNew1.text.toString())
            XfStore.setString("upwd", encrypt)
            activity.finish()
        }
    }
}
