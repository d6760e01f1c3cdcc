package com.example.xvpn.fragment

import androidx.lifecycle.Observer

/**
 * The rules are read from the view model when the rule button is clicked; nothing is shown here.
 */
class MainPromoteRulesObserver : Observer<List<String>?> {
    override fun onChanged(value: List<String>?) {
    }
}
