/*
 * Lets the user enter or scan an exchange code and query it through ExchangeVipViewModel. onCreate
 * registers the scan launcher. initView binds the layout and attaches the back, scan and confirm
 * listeners. initObserver creates the view model and sends its toast and query results to
 * observers bound to this activity. The scanner starts from onRequestPermissionsResult only on a
 * grant, and its output returns through the callback registered in onCreate.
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
import com.example.xvpn.databinding.ActivityExchangeVipBinding
import com.example.xvpn.viewmodel.ExchangeVipViewModel
import com.xfast.hgr.R
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class ExchangeVipActivity : BaseActivity() {

    private val TAG = ExchangeVipActivity::class.java.simpleName

    lateinit var binding: ActivityExchangeVipBinding
    lateinit var viewModel: ExchangeVipViewModel

    /**
     * onRequestPermissionsResult checks against this value, so any camera request meant to open
     * the scanner must use it.
     */
    val REQUEST_CODE_CAMERA_PERMISSION = 1

    private lateinit var scanActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Registration happens here because the Activity Result API requires it before the
        // activity is started. Registering later, such as from a click, throws
        // IllegalStateException.
        scanActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ExchangeVipActivityScanResultCallback(this@ExchangeVipActivity))
    }

    override fun initData() {

    }

    override fun initObserver() {

        viewModel =  ViewModelProvider(this)[ExchangeVipViewModel::class.java]
        observeExpire(viewModel, this)

        viewModel.toastLiveData.observe(this, ExchangeVipActivityToastObserver(this));
        viewModel.queryLiveData.observe(this, ExchangeVipActivityEntityObserver(this));

    }

    override fun initView() {

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_exchange_vip)
        setStatusBar(binding.mRoot)

        // 返回
        binding.navBack.setOnClickListener(ExchangeVipActivityFinishClickListener(this))

        // 扫描兑换码
        binding.tvScan.setOnClickListener(ExchangeVipActivityCameraClickListener(this))

        // 查询兑换码类型
        binding.btnConfirm.setOnClickListener(ExchangeVipActivityExchangeClickListener(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            // Android delivers an empty grant array when the request is interrupted, and that case
            // is treated the same as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCaptureActivity()
            } else {
                Toast.makeText(activity, getString(R.string.open_camera_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun startCaptureActivity() {

        val intent = Intent(activity, CaptureActivity::class.java)

        val config = ZxingConfig()
        config.isShowbottomLayout = true
        config.isPlayBeep = true
        config.isShake = true
        config.isShowAlbum = true
        config.isShowFlashLight = true
        config.isPlayBeep = true // 是否播放提示音
        config.isShake = true // 是否震动
        config.isDecodeBarCode = true // 是否扫描条形码
        config.reactColor = R.color.colorPrimary // 扫描框四角颜色
        config.frameLineColor = R.color.colorWhite // 扫描框边框颜色
        config.isFullScreenScan = true // 是否全屏扫描
        // The whole config travels as a single extra under the key zxingConfig. reactColor and
        // frameLineColor above carry color resource ids rather than resolved color values.
        intent.putExtra("zxingConfig", config)

        // The scanned result is not returned from this call; it arrives later at the callback
        // registered in onCreate.
        scanActivityLauncher.launch(intent, null)
    }
}
