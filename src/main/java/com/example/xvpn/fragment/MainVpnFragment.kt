package com.example.xvpn.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.example.app.BaseFragment
import com.example.app.XfStore
import com.example.app.toHMS
import com.example.xvpn.activity.ProxyModeActivity
import com.example.xvpn.databinding.FragmentMainVpnBinding
import com.example.xvpn.entity.LineEntity
import com.example.xvpn.http.ProxyConfig
import com.example.xvpn.viewmodel.MainVpnViewModel
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import java.io.File
import java.io.IOException
import kotlin.math.abs

class MainVpnFragment : BaseFragment(), ShadowsocksConnection.Callback {

    companion object {
        val TAG = MainVpnFragment::class.java.simpleName!!
    }

    lateinit var binding: FragmentMainVpnBinding
    lateinit var viewModel: MainVpnViewModel
    var state = BaseService.State.Idle
    lateinit var lineActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var modeActivityLauncher: ActivityResultLauncher<Intent>
    private val handlerSS = Handler(Looper.getMainLooper())
    private val connection = ShadowsocksConnection(handlerSS, true)

    fun changeState(state: BaseService.State, msg: String?) {
        this.state = state

        when (state) {
            BaseService.State.Stopped -> {
                binding.ivConnectAnim.visibility = View.GONE
                binding.tvConnectedTime.visibility = View.GONE

                binding.layoutConnectStatus.setBackgroundResource(R.drawable.xvpn_disconnect_bg)
                binding.tvConnectStatus.setText(R.string.xvpn_disconnect)
                binding.tvConnectStatus.setTextColor(Color.parseColor("#000000"))
                val layoutParams = binding.tvConnectStatus.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                binding.tvConnectStatus.layoutParams = layoutParams

                val connTimeMMKV = MMKV.mmkvWithID("xvpn")
                // A zero start time is what stops the connected-time timer on its next tick.
                connTimeMMKV.encode("connTime", 0L)

                //connect end
                viewModel.end(
                    app.userEntity?.accessToken,
                    app.currentSSOnlineID
                )

                if (msg != null) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
                }
            }

            BaseService.State.Stopping -> {
                Log.d(TAG, "DISCONNECTING")
            }

            BaseService.State.Connecting -> {
                Log.d(TAG, "CONNECTING")
                binding.ivConnectAnim.visibility = View.VISIBLE
            }

            BaseService.State.Connected -> {
                binding.ivConnectAnim.visibility = View.GONE
                binding.tvConnectedTime.visibility = View.VISIBLE
                binding.layoutConnectStatus.setBackgroundResource(R.drawable.xvpn_connected_bg)
                binding.tvConnectStatus.setText(R.string.xvpn_connected)
                binding.tvConnectStatus.setTextColor(Color.parseColor("#FFFFFF"))
                val layoutParams = binding.tvConnectStatus.layoutParams as RelativeLayout.LayoutParams
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                binding.tvConnectStatus.layoutParams = layoutParams

                val time = System.currentTimeMillis()
                val connTimeMMKV = MMKV.mmkvWithID("xvpn")
                // The start time is stored so the elapsed time survives the fragment being
                // recreated.
                connTimeMMKV.encode("connTime", time)
                updateConnectTime()

                // Each tag gets its own counter, so tags "a,b" bump "tagTimesa" and "tagTimesb". A
                // blank tags string splits into one empty tag and bumps "tagTimes".
                val tags = app.currentLineEntity?.tags?.split(",")
                tags?.apply {
                    for (tag in this) {
                        val tagTimesKey = "tagTimes" + tag
                        val tagTimesMMKV = MMKV.mmkvWithID("xvpn")
                        // Missing keys read as 0, so the first connect stores 1.
                        val tagTimes = tagTimesMMKV.decodeInt(tagTimesKey, 0) + 1
                        val tagTimesMMKVEncode = MMKV.mmkvWithID("xvpn")
                        tagTimesMMKVEncode.encode(tagTimesKey, tagTimes)
                    }
                }

                //connect start
                viewModel.start(
                    app.userEntity?.accessToken,
                    app.currentLineEntity?.vpnIP,
                    app.currentLineEntity?.id.toString(),
                    app.currentLineEntity?.ssPort.toString()
                )
            }

            else -> {
                Log.d(TAG, state.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 选中的线路回来后切换并重新连接
        lineActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LineSelectResultCallback(this))
        modeActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 显示新选的模式，下次连接时生效
                    binding.modeName = getString(if (XfStore.getString("proxyMode") == "global") R.string.xvpn_proxy_mode_global else R.string.xvpn_proxy_mode_auto)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_main_vpn, container,
            false
        )

        binding.layoutLine.setOnClickListener(LineOrOvertimeClickListener(this))

        binding.layoutMode.setOnClickListener {
            val intent = Intent(activity, ProxyModeActivity::class.java)
            modeActivityLauncher.launch(intent)
        }

        binding.layoutConnectStatus.setOnClickListener {
            // Resets the zero-traffic count so a manual connect gets all three tries again.
            connection.bandwidthTimeout = 0
            startOrStop()
        }

        binding.layoutMessage.setOnClickListener(MessageListClickListener(this))

        viewModel = ViewModelProvider(this).get(MainVpnViewModel::class.java)
        observeExpire(viewModel, viewLifecycleOwner)

        //check: null 可以连接，否则会员过期
        viewModel.checkLiveData.observe(viewLifecycleOwner, ServiceToggleObserver(this))

        //start: 保存在线ID，App 的定时器据此发心跳
        viewModel.startLiveData.observe(viewLifecycleOwner, {
            if (it != null) app.currentSSOnlineID = it.onlineID
        })

        //end
        viewModel.endLiveData.observe(viewLifecycleOwner, ClearOnlineIdObserver(this))

        //message
        viewModel.messageLiveData.observe(viewLifecycleOwner, MessageStatusObserver(this))

        val line = XfStore.getString("currentLine")
        // Prefer the saved line, but only if it is still in the list, connectable and under 100
        // load; otherwise take the first line that meets the same rule. lineEntityList must be
        // non-null here.
        if (line != null) {
            val oldLine = Gson().fromJson(line, LineEntity::class.java)
            for (newLine in app.lineEntityList!!) {
                if (newLine.id == oldLine.id && newLine.canConnect == 1 && newLine.load < 100) {
                    app.currentLineEntity = newLine;
                    break
                }
            }
        }

        if (app.currentLineEntity == null) {
            //获取空闲的一条线路
            for (newLine in app.lineEntityList!!) {
                if (newLine.canConnect == 1 && newLine.load < 100) {
                    app.currentLineEntity = newLine;
                    break
                }
            }
        }

        if (app.currentLineEntity != null) {
            val currentLine = Gson().toJson(app.currentLineEntity)
            XfStore.setString("currentLine", currentLine)
            binding.lineName = app.currentLineEntity?.name
            // Tags "us" give "xvpn_map_us". getIdentifier returns 0 for an unknown name, including
            // multi-tag strings with commas, so the generic map is used.
            val resName = "xvpn_map_" + (app.currentLineEntity?.tags)
            var resId: Int =
                resources.getIdentifier(resName, "drawable", requireContext().packageName);
            if (resId == 0) {
                resId = R.drawable.xvpn_map_0
            }
            binding.ivLineIcon.setImageResource(resId)
        } else {
            binding.lineName = getString(R.string.xvpn_select_line)
        }

        var proxyMode = XfStore.getString("proxyMode")
        // Defaults to "auto" and persists it.
        if (proxyMode == null){
            XfStore.setString("proxyMode", "auto")
            proxyMode = "auto"
        }

        if (proxyMode == "global") {
            binding.modeName = getString(R.string.xvpn_proxy_mode_global)
        } else if (proxyMode == "auto") {
            binding.modeName = getString(R.string.xvpn_proxy_mode_auto)
        }

        var skipIpList = ""
        for (skipIP in ProxyConfig.listFilterIP) {
            skipIpList += "${skipIP.replace("\n", "")}/32\n"
        }

        val context: Context = Core.app

        try {
            var text = context.assets.open("acl/jiandan-all.acl").use { it.readBytes() }.toString(Charsets.UTF_8)
            // Both ACL assets share the "#skipIpList#" placeholder and are rewritten on every view
            // creation. On an IO error it is only logged and any earlier files stay.
            text = text.replace("#skipIpList#",skipIpList)
            File(Core.deviceStorage.noBackupFilesDir, "jiandan-all.acl").outputStream()
                .use {
                    text.byteInputStream().copyTo(it)
                }

            var text1 = context.assets.open("acl/jiandan-ss.acl").use { it.readBytes() }.toString(Charsets.UTF_8)
            text1 = text1.replace("#skipIpList#",skipIpList)
            File(Core.deviceStorage.noBackupFilesDir, "jiandan-ss.acl").outputStream().use {
                text1.byteInputStream().copyTo(it)
            }

        } catch (e: IOException) {
            Log.e("Core", "updateJianDanAcl", e)
        }

        // The UI starts as Idle; binding the service then reports the real state through
        // stateChanged.
        changeState(BaseService.State.Idle, null)
        connection.connect(requireActivity(), this)

        Glide.with(requireActivity())
            .load(R.drawable.xvpn_main_connect_anim)
            .into(binding.ivConnectAnim)

        return binding.root
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()

        updateConnectTime()
        updateLineDelay()

        viewModel.msgList(
            app.userEntity?.accessToken,
            1
        )
    }

    fun startOrStop() {
        //切换连接状态
        if (state.canStop) Core.stopService() else {
            //请求开始连接
            viewModel.check(
                app.userEntity?.accessToken,
                app.currentLineEntity?.id.toString()
            )
        }
    }

    fun updateConnectTime() {
        // Runs only while resumed, so the one-second loop ends on pause and onResume starts it
        // again.
        if (!isResumed) return

        val connTimeMMKV = MMKV.mmkvWithID("xvpn")
        val time = connTimeMMKV.decodeLong("connTime", 0)

        // A stored time of 0 means not connected: the text is left as is and no further tick is
        // scheduled.
        if (time > 0) {
            //更新连接时间
            val period = System.currentTimeMillis() - time
            binding.tvConnectedTime.text = period.toHMS()

            //起一个定时器，不断更新
            binding.tvConnectedTime.postDelayed(ConnectTimeUpdater(time, this), 1000)


        }
    }

    fun updateLineDelay() {
        // Every five seconds while resumed, LineDelayUpdater shows the line's load and calls this again.
        if (!isResumed)  return

        //起一个定时器，不断更新
        binding.tvLineDelay.postDelayed(LineDelayUpdater(this), 5000)
    }

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        changeState(state, msg)
    }

    override fun trafficUpdated(profileId: Long, stats: TrafficStats, isCurrent: Boolean) {
        if (isCurrent) {
            //计算总流量，尝试3次
            val total = stats.txTotal + stats.rxTotal

            if (total == 0L) {
                // Counts consecutive updates whose total is zero; a change of more than 8192 bytes
                // against the stored value resets the count.
                connection.bandwidthTimeout = connection.bandwidthTimeout +1
            } else if (abs(total - connection.bandwidthTimeout) > 8192L) {
                connection.bandwidthTimeout = 0L
            }

            //连接3次无数据
            if (connection.bandwidthTimeout  >= 3L) {
                Core.stopService()
                connection.bandwidthTimeout = 0L

                val currentLine = XfStore.getString("currentLine")
                if (currentLine != null) {
                    val oldLine = Gson().fromJson(currentLine, LineEntity::class.java)
                    for (newLine in app.lineEntityList!!) {
                        if (newLine.id == oldLine.id && newLine.canConnect == 1) {
                            //将该条线置成不可用
                            newLine.canConnect = 0
                            break
                        }
                    }
                }
            }

            // Kept on the connection as the last seen total for this profile.
            connection.bandwidthTraffic = total
        }
    }


}
