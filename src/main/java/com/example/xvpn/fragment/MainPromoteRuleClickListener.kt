/*
 * Shows the promote rules in an AlertDialog with an inflated custom title, one rule per line,
 * closed by the i_know button.
 */
package com.example.xvpn.fragment

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.xfast.hgr.R

/**
 * 推广规则：fx_index 返回的规则逐条显示
 */
class MainPromoteRuleClickListener(private val fragment: MainPromoteFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // If rulesLiveData holds no value yet, the click does nothing.
        val rules = fragment.viewModel.rulesLiveData.value ?: return
        AlertDialog.Builder(fragment.baseActivity)
            .setCustomTitle(fragment.layoutInflater.inflate(R.layout.dialog_promote_rule, null))
            .setMessage(rules.joinToString("\n"))
            .setPositiveButton(R.string.i_know, null)
            .show()
    }
}
