package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer

class UserRegisterEmailFragmentToastObserver(private val fragment: UserRegisterEmailFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val info = value as String?
        if (info != null) {
            Toast.makeText(fragment.activity, info, Toast.LENGTH_LONG).show()
        }
    }
}
