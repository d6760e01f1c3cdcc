/*
 * Closes the language activity when its close view is clicked, with no other effect.
 */
package com.example.xvpn.activity

import android.view.View

class LanguageCloseClickListener(private val activity: LanguageActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
