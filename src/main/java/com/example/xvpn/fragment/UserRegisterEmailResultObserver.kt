/*
 * Handles the email registration result. A non-null value is an error message shown as a toast.
 * Null means success, and the activity is closed with the entered credentials as its result.
 */
package com.example.xvpn.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.xfast.hgr.R

class UserRegisterEmailResultObserver(private val fragment: UserRegisterEmailFragment) : Observer<String?> {
    override fun onChanged(errorMsg: String?) {
        if (errorMsg != null) {
            Toast.makeText(fragment.activity, errorMsg, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(fragment.activity, R.string.xvpn_register_successful, Toast.LENGTH_LONG).show()
            // The extras are read from the form fields at this moment: the email as "user" and the
            // first password field as "pwd".
            val intent = Intent()
            intent.putExtra("user", fragment.binding.etEmail.text.toString())
            intent.putExtra("pwd", fragment.binding.etPassword0.text.toString())
            val activity = fragment.activity
            // Both calls are skipped when the fragment has no activity, so no result is delivered
            // in that case.
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }
}
