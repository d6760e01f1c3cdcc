/*
 * Shows a blocking notice with the config's serviceClosedTip. On confirm, it opens the config's
 * downloadUrl in a viewer app when the URL is non-empty, then finishes the host activity.
 */
package com.example.xvpn.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.xvpn.App
import com.example.xvpn.databinding.DialogUpgradeBinding
import com.xfast.hgr.R

/**
 * 服务关闭（升级）提示：显示 closed_tip，确定后打开下载地址并退出
 */
class UpgradeDialog : DialogFragment() {

    val TAG = "UpgradeDialog"
    lateinit var binding: DialogUpgradeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade, container, false)
        // Back presses and outside taps cannot close it, so confirm is the only way out.
        isCancelable = false
        val configEntity = (requireActivity().application as App).configEntity
        binding.tvContent.text = configEntity?.serviceClosedTip
        binding.btnConfirm.setOnClickListener {
            if (!TextUtils.isEmpty(configEntity?.downloadUrl)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(configEntity?.downloadUrl)))
            }
            // Runs whether or not a URL was opened, so the activity closes either way.
            requireActivity().finish()
        }
        return binding.root
    }
}
