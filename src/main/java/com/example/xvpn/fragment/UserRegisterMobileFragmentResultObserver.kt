/*
 * Reacts to the registration result. A non-null value is an error message shown as a toast. Null
 * means success: the activity then returns the entered mobile number and password to its caller
 * and closes.
 */
package com.example.xvpn.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class UserRegisterMobileFragmentResultObserver(private val fragment: UserRegisterMobileFragment) : Observer<String?> {
    override fun onChanged(result: String?) {
        if (result != null) {
            Toast.makeText(fragment.activity, result, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(fragment.activity, R.string.xvpn_register_successful, Toast.LENGTH_LONG).show()
            val intent = Intent()
            intent.putExtra("user", fragment.binding.etMobile.getText().toString())
            intent.putExtra("pwd", fragment.binding.etPassword0.getText().toString())

            // setResult must come before finish so that the caller receives these extras.
            if (null != fragment.activity) {
                fragment.activity!!.setResult(Activity.RESULT_OK, intent)
            }
            if (null != fragment.activity) {
                fragment.activity!!.finish()
            }
        }
    }
}
