/*
 * Shows the configured share link as tappable, recolored, non-underlined text that opens the link
 * through an ACTION_VIEW intent. onCreate runs initView before initData because initData writes
 * into binding.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityWwwBinding
import com.xfast.hgr.R

class WwwActivity : BaseActivity() {
    lateinit var binding: ActivityWwwBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    override fun initData() {
        // The cast requires configEntity and its shareLink to be non-null; otherwise it throws
        // while the screen starts.
        val url = app.configEntity?.shareLink as String
        val ss = SpannableString(url)
        // Both spans cover the whole string, from 0 to url.length, so a tap anywhere on the text
        // opens the link.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            // The super call is left out, so the default link color and underline are not applied.
            // Only the underline flag is set here, and the color comes from the separate span
            // below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#2b90ed")), 0 , url.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSiteUrl.text = ss
        // Without LinkMovementMethod the TextView would not pass touches on to the ClickableSpan.
        binding.tvSiteUrl.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_www)
        setStatusBar(binding.root)

        binding.navBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {

    }
}
