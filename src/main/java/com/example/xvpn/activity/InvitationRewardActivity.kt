/*
 * Handles invitation reward entry: the user scans or types a code and submits it through
 * InvitationRewardViewModel. onCreate registers the scan launcher and then calls initView itself.
 * initObserver builds the view model and sends submit results to a single observer. The scanner
 * starts only after camera permission is granted under request code 1, and its output comes back
 * through the callback registered in onCreate.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.example.app.BaseActivity
import com.example.xvpn.databinding.ActivityInvitationRewardBinding
import com.example.xvpn.viewmodel.InvitationRewardViewModel
import com.xfast.hgr.R
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class InvitationRewardActivity: BaseActivity() {

    lateinit var binding: ActivityInvitationRewardBinding

    lateinit var viewModel: InvitationRewardViewModel

    private lateinit var scanActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API only accepts this registration before the activity starts, which
        // is why it is done in onCreate rather than when the scan button is tapped.
        scanActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), InvitationRewardActivityScanResultCallback(this@InvitationRewardActivity))

        initView()
    }

    override fun initData() {

    }

    override fun initObserver() {
        viewModel =  ViewModelProvider(this)[InvitationRewardViewModel::class.java]
        observeExpire(viewModel, this)

        // submitLiveData is the only stream observed here. Unlike the exchange screens there is no
        // separate toast stream, so every submit outcome goes through this one observer.
        viewModel.submitLiveData.observe(this, InvitationRewardActivityToastObserver(this));
    }

    override fun initView() {

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_invitation_reward)
        setStatusBar(binding.mRoot)

        // 返回
        binding.navBack.setOnClickListener(InvitationRewardActivityFinishClickListener(this))

        // 扫描
        binding.tvScan.setOnClickListener(InvitationRewardActivityCameraClickListener(this))

        // 提交
        binding.btnSubmit.setOnClickListener(InvitationRewardSubmitListener(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The literal 1 must match the request code used when asking for the camera permission. An
        // empty grant array, as on an interrupted request, falls through to the denial toast.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCaptureActivityForResult()
            } else {
                Toast.makeText(activity, getString(R.string.xvpn_open_camera_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun startCaptureActivityForResult() {
        val intent = Intent(activity, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.isShowbottomLayout = true
        config.isPlayBeep = true
        config.isShake = true
        config.isShowAlbum = true
        config.isShowFlashLight = true
        config.isPlayBeep = true
        config.isShake = true
        config.isDecodeBarCode = true
        config.reactColor = R.color.colorPrimary
        // Unlike the exchange scanner, frameLineColor is never set here, so it keeps whatever
        // value ZxingConfig starts with.
        config.isFullScreenScan = true
        intent.putExtra("zxingConfig", config)

        // Null options keep the default launch transition.
        // The scan result comes back through ScanResultCallback.
        scanActivityLauncher.launch(intent, null)
    }

    companion object {
        private val TAG = InvitationRewardActivity::class.java.simpleName
    }
}
