package com.example.xvpn.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.App
import com.example.xvpn.activity.BuyListActivity
import com.example.xvpn.activity.LauncherActivity
import com.example.xvpn.activity.LineListActivity
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.activity.ProxyModeActivity
import com.example.xvpn.databinding.ItemLineListBinding
import com.example.xvpn.dialog.OvertimeDialog
import com.github.shadowsocks.Core
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.xfast.hgr.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiServer

/** The VPN tab (connect, line list, proxy mode, overtime) against the API stand-in and the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainVpnTest {
    lateinit var api: ApiServer
    lateinit var main: MainActivity
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun start() {
        api = ApiServer.start(0)
        System.setProperty("xvpn.api.url", api.url())
    }

    @After
    fun stop() = api.stop()

    /** Runs the main looper until cond holds: replies come on other threads. */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun next(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    /** The user logs in through the launcher; the VPN tab of the main screen. */
    fun vpnTab(user: String = "demo"): MainVpnFragment {
        // 存储跨测试保留：清掉上一个服务器地址和所选线路、模式
        XfStore.setString("domain_s_1", null)
        XfStore.setString("uname", user)
        XfStore.setString("upwd", Tools.encrypt("123456"))
        XfStore.setString("currentLine", null)
        XfStore.setString("proxyMode", null)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, next(launcher, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.fragments[0] as MainVpnFragment
    }

    fun profile(): Profile = ProfileManager.getProfile(DataStore.publicStore.getLong("profileId")!!)!!

    /** The load the stand-in reports for a line: its sessions online add to it. */
    fun serverLoad(tag: Int, line: Int): Int {
        val c = URL(api.url() + "?p=apilife&c=1&t=node_fuzai").openConnection() as HttpURLConnection
        c.doOutput = true
        c.outputStream.use { it.write("tagid=$tag".toByteArray()) }
        val reply = Tools.decrypt(c.inputStream.use { String(it.readBytes()) })!!
        return Regex("\\{\"id\":$line,\"load\":(\\d+)}").find(reply)!!.groupValues[1].toInt()
    }

    @Test
    fun connectAndDisconnect() {
        val tab = vpnTab()
        assertEquals("香港01", tab.binding.lineName)
        tab.binding.layoutConnectStatus.performClick()
        waitFor { app.currentSSOnlineID > 0 }
        assertEquals(app.getString(R.string.xvpn_connected), tab.binding.tvConnectStatus.text)
        assertEquals(View.VISIBLE, tab.binding.tvConnectedTime.visibility)
        assertTrue(tab.binding.tvConnectedTime.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertEquals("hk1.vpn.example", profile().host)
        // 在线会话计入负载 (20 + 1*100/50)
        assertEquals(22, serverLoad(1, 101))

        tab.binding.layoutConnectStatus.performClick()
        waitFor { app.currentSSOnlineID == 0 && tab.binding.tvConnectStatus.text == app.getString(R.string.xvpn_disconnect) }
        // ss_overfast 用的是保存的在线ID，会话已下线
        assertEquals(20, serverLoad(1, 101))
    }

    @Test
    fun lineListShowsLoadsAndChoosesLine() {
        val tab = vpnTab()
        tab.binding.layoutLine.performClick()
        val request = next(main, LineListActivity::class.java)
        val screen = Robolectric.buildActivity(LineListActivity::class.java, request).setup().get()
        assertEquals(3, screen.tagEntityList.size)

        screen.binding.navRefresh.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.loadingDialog.isAdded)
        waitFor { !screen.loadingDialog.isAdded && app.lineDelayMap["102"] != null }

        // 负载与颜色：80 以下蓝，100 以下黄
        screen.binding.etKeyword.setText("香港")
        val row = { i: Int -> DataBindingUtil.getBinding<ItemLineListBinding>(screen.lineAdapter.getView(i, null, screen.binding.listview2))!! }
        assertEquals("20%", row(0).delay)
        assertEquals(Color.parseColor("#027aff"), row(0).tvDelay.currentTextColor)
        assertEquals("99%", row(1).delay)
        assertEquals(Color.parseColor("#ffff00"), row(1).tvDelay.currentTextColor)

        screen.binding.etKeyword.setText("日本")
        screen.binding.listview2.performItemClick(null, 0, 0)
        assertTrue(screen.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, null)
        assertEquals("日本01", tab.binding.lineName)
        // 一秒后自动连接所选线路
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { app.currentSSOnlineID > 0 }
        assertEquals("jp1.vpn.example", profile().host)
    }

    @Test
    fun proxyModeGoesToProfileRoute() {
        val tab = vpnTab()
        assertEquals(app.getString(R.string.xvpn_proxy_mode_auto), tab.binding.modeName)
        tab.binding.layoutMode.performClick()
        val request = next(main, ProxyModeActivity::class.java)
        val screen = Robolectric.buildActivity(ProxyModeActivity::class.java, request).setup().get()
        assertEquals(false, screen.binding.global)
        screen.binding.itemGlobal.performClick()
        assertTrue(screen.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, null)
        assertEquals(app.getString(R.string.xvpn_proxy_mode_global), tab.binding.modeName)

        tab.binding.layoutConnectStatus.performClick()
        waitFor { app.currentSSOnlineID > 0 }
        assertEquals("jiandan-all", profile().route)
        // 路由所指的规则文件里写入了跳过的服务器地址
        assertTrue(File(Core.deviceStorage.noBackupFilesDir, "jiandan-all.acl").readText().contains("192.0.2.10/32"))
    }

    @Test
    fun overtimeShowsDialogThatLeadsToBuying() {
        val tab = vpnTab()
        api.expireVip("demo")
        tab.binding.layoutConnectStatus.performClick()
        var dialog: OvertimeDialog? = null
        waitFor { dialog = tab.childFragmentManager.fragments.firstOrNull() as OvertimeDialog?; dialog != null }
        assertEquals(0, app.currentSSOnlineID)
        assertFalse(tab.state.canStop)
        dialog!!.binding.btnConfirm.performClick()
        assertEquals(BuyListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredUserGetsDialogInsteadOfLineList() {
        val tab = vpnTab("expired")
        tab.binding.layoutLine.performClick()
        waitFor { tab.childFragmentManager.fragments.firstOrNull() is OvertimeDialog }
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
