/*
 * Shows referral statistics fetched by PromoteInviteViewModel and lets the user copy each of four
 * displayed texts to the clipboard. initObserver creates the view model and observes its stats.
 * initData then requests the stats with the user's access token. initView binds the layout and one
 * copy button for each text view.
 */
package com.example.xvpn.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityPromoteInviteBinding
import com.example.xvpn.viewmodel.PromoteInviteViewModel
import com.xfast.hgr.R

class PromoteInviteActivity : BaseActivity() {

    companion object {
        private val TAG = PromoteInviteActivity::class.java.simpleName
    }

    lateinit var binding: ActivityPromoteInviteBinding
    lateinit var viewModel: PromoteInviteViewModel

    override fun initData() {
        viewModel.stats(app.userEntity?.accessToken)
    }

    override fun initObserver() {
        viewModel = ViewModelProvider(this).get(PromoteInviteViewModel::class.java)
        observeExpire(viewModel, this@PromoteInviteActivity)

        // A null stats value is ignored, so the previous texts stay on screen.
        viewModel.statsLiveData.observe(this, { t ->

            t?.run {
                // 今日注册人数和返利比例
                binding.tvReferralCount0.text = "$nzc"
                // bili is scaled to a percentage and truncated toward zero. For example, 0.157
                // becomes 15.7, then 15, and shows as 15%.
                binding.tvReferralPct.text = "${(bili * 100).toInt()}%"
            }
        })
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_promote_invite)
        setStatusBar(binding.root)
        binding.navBack.setOnClickListener {
            finish()
        }
        binding.btnCopyWww.setOnClickListener {
            copyText(binding.tvWww.text)
        }
        binding.btnCopyPc.setOnClickListener {
            copyText(binding.tvPc.text)
        }
        binding.btnCopyIos.setOnClickListener {
            copyText(binding.tvIos.text)
        }
        binding.btnCopyAndroid.setOnClickListener {
            copyText(binding.tvAndroid.text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // copies the text to the clipboard and confirms with a toast
    private fun copyText(text: CharSequence?) {
        // Each call replaces whatever primary clip the clipboard held. "text" is the clip's label,
        // not its content.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(this, R.string.tip_copy_success, Toast.LENGTH_SHORT).show()
    }

}
