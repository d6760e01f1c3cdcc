/*
 * Builds the share screen. The layout is bound, and the back button, list links, stats tiles and
 * the withdraw, save and copy buttons each get a listener holding this activity. The trailing part
 * of a description opens KefuActivity. Stats come from Share2ViewModel.tgflIndex and reach
 * Share2StatsObserver through LiveData. initObserver must run before initData, because viewModel
 * is lateinit and is set only in initObserver.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityShare2Binding
import com.example.xvpn.entity.Share2StatsEntity
import com.example.xvpn.viewmodel.Share2ViewModel
import com.xfast.hgr.R

class Share2Activity : BaseActivity() {

    lateinit var viewModel: Share2ViewModel
    lateinit var binding: ActivityShare2Binding

    /**
     * Starts null and this class never assigns it, so anything reading it must allow for null.
     */
    var share2StatsEntity: Share2StatsEntity? = null
    var qrCode: Bitmap? = null
    var savePath: String? = null
    val REQUEST_CODE_EXTERNAL_STORAGE_PERMISSION = 12

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_share2)
        setStatusBar(binding.root);

        binding.navBack.setOnClickListener(Share2FinishClickListener(this))
        binding.tvShareList.setOnClickListener(Share2ListClickListener(this))
        // findViewById returns a platform type, so a layout missing this id throws a
        // NullPointerException here instead of skipping the listener.
        findViewById<View>(R.id.layout_share_income_today)
            .setOnClickListener(Share2IncomeListClickListener(this))
        findViewById<View>(R.id.layout_share_registered_today)
            .setOnClickListener(Share2RegisteredListClickListener(this))
        findViewById<View>(R.id.layout_share_withdrawn)
            .setOnClickListener(Share2WithdrawnListClickListener(this))
        findViewById<View>(R.id.btn_user_withdraw)
            .setOnClickListener(Share2WithdrawClickListener(this))
        binding.btnSave.setOnClickListener(Share2SaveQrCodeClickListener(this))
        binding.btnCopy.setOnClickListener(Share2CopyLinkClickListener(this))

        // With no user loaded, tvOverTime keeps its layout text.
        if (app.userEntity != null) {
            binding.tvOverTime.setText(getString(R.string.line_over_time_desc) + app.userEntity!!.userOverTime)
        }
        val descTxt1 = getString(R.string.free_desc_3)
        val descTxt2 = getString(R.string.free_desc_4)
        val descTxtAll = "$descTxt1 $descTxt2"
        val descTextView = findViewById<TextView>(R.id.free_desc_3)
        val spannable = Spannable.Factory.getInstance().newSpannable(descTxtAll)
        // The trailing part of the description opens the support screen
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, KefuActivity::class.java)
                startActivity(intent)
            }
        }
        // Example: descTxt1 "ab" and descTxt2 "cd" give "ab cd" of length 5, so the span runs from
        // 3 to 5 and covers exactly descTxt2 after the joining space.
        spannable.setSpan(
            span,
            descTxtAll.length - descTxt2.length,
            descTxtAll.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        descTextView.text = spannable
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan.
        descTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        viewModel.tgflIndex(app.userEntity?.accessToken)
        // Formats the tip with a fixed 0% right after the request starts; the fetched stats go to
        // Share2StatsObserver instead.
        binding.tvFgflBili.text = getString(R.string.line_free_share_tip, "0%")
    }

    override fun initObserver() {
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[Share2ViewModel::class.java]
        observeExpire(viewModel, this)

        viewModel.tgflIndexLiveData.observe(this, Share2StatsObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
