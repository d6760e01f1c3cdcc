/*
 * Shows each non-null message from the observed value as a long toast; null values are ignored.
 */
package com.example.xvpn.fragment

import android.widget.Toast
import androidx.lifecycle.Observer

class UserRegisterEmailFragmentToastObserver(private val fragment: UserRegisterEmailFragment) : Observer<String?> {
    override fun onChanged(info: String?) {
        if (info != null) {
            Toast.makeText(fragment.activity, info, Toast.LENGTH_LONG).show()
        }
    }
}
