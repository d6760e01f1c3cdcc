/*
 * Lets the user pick the app language from a list and applies it at once. A tapped row maps to a
 * language code. switchLanguage saves that code under the "lang" key in XfStore and sets it on the
 * resources configuration. It then restarts MainActivity in a fresh task.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.app.LanguageDefine
import com.example.app.XfStore
import com.example.xvpn.databinding.ActivityLanguageBinding
import com.xfast.hgr.R

class LanguageActivity : BaseActivity() {

    lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_language)
        setStatusBar(binding.mRoot)
        binding.navBack.setOnClickListener { finish() }
        // ArrayAdapter reports each row's position as its id, so the order of R.array.language
        // must match: row 0 is "zh_tw", row 1 is "en", and any other row does nothing.
        binding.listview.setOnItemClickListener { _, _, _, id ->
            when (id) {
                0L -> switchLanguage("zh_tw")
                1L -> switchLanguage("en")
            }
        }
    }

    override fun initObserver() {

    }

    override fun initData() {
        var strs = resources.getStringArray(R.array.language)
        var adapter = ArrayAdapter(this, R.layout.item_language,
            R.id.tv_name, strs)
        binding.listview.setAdapter(adapter)
    }

    fun switchLanguage(str: String?) {
        XfStore.setString("lang", str)

        var locale = LanguageDefine.getLocal(str)
        var config = resources.configuration
        config?.setLocale(locale)

        var dm = resources.displayMetrics
        resources.updateConfiguration(config, dm)

        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so the screens are
        // rebuilt under the new locale.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
