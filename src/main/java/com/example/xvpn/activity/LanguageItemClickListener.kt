/*
 * Maps the tapped row of the language list to the locale argument for the activity's
 * switchLanguage.
 */
package com.example.xvpn.activity

import android.view.View
import android.widget.AdapterView

class LanguageItemClickListener(private val activity: LanguageActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        // Row 0 passes null and rows 1 to 3 pass fixed codes; any other position does nothing.
        when (position) {
            0 -> {
                activity.switchLanguage(null)
            }
            1 -> {
                activity.switchLanguage("en")
            }
            2 -> {
                activity.switchLanguage("zh_CN")
            }
            3 -> {
                activity.switchLanguage("zh_TW")
            }
        }
    }
}
