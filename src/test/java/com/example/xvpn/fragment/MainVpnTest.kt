/*
 * Tests the VPN tab: connecting and disconnecting, the line list with its loads and colours, proxy
 * mode, and the overtime dialog. vpnTab clears the stored server, line and mode, logs in through
 * the launcher and returns the tab from the main screen, which it keeps in main for tests that
 * check started activities. profile reads the connection profile the app saved, and serverLoad
 * asks the server directly for a line's load, so connecting and disconnecting can be seen in the
 * figures the server reports.
 */
package com.example.xvpn.fragment

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.app.Tools
import com.example.xvpn.ApiStandIn
import com.example.xvpn.activity.BuyListActivity
import com.example.xvpn.activity.LineListActivity
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.activity.ProxyModeActivity
import com.example.xvpn.app
import com.example.xvpn.clearStore
import com.example.xvpn.databinding.ItemLineListBinding
import com.example.xvpn.dialog.OvertimeDialog
import com.example.xvpn.launchOnStatus
import com.example.xvpn.login
import com.example.xvpn.next
import com.example.xvpn.open
import com.example.xvpn.toast
import com.example.xvpn.waitFor
import com.github.shadowsocks.Core
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.xfast.hgr.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The VPN tab (connect, line list, proxy mode, overtime) against the API stand-in and the engine stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainVpnTest {
    /**
     * No store keys are passed here; vpnTab clears the ones these tests change itself.
     */
    @get:Rule val api = ApiStandIn()
    lateinit var main: MainActivity

    /** The user logs in through the launcher; the VPN tab of the main screen. */
    fun vpnTab(user: String = "demo"): MainVpnFragment {
        // 存储跨测试保留：清掉上一个服务器地址和所选线路、模式
        clearStore("domain_s_1", "currentLine", "proxyMode")
        // The launcher login gives the intent opened as the main screen; main is kept for next and
        // receiveResult calls.
        main = open(MainActivity::class.java, login(user))
        // Idling runs the posted work so the tab is fully set up before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return main.fragments[0] as MainVpnFragment
    }

    /**
     * The current profile is the one whose id is stored as profileId in DataStore; both !! fail if
     * none is saved.
     */
    fun profile(): Profile = ProfileManager.getProfile(DataStore.publicStore.getLong("profileId")!!)!!

    /** The load the stand-in reports for a line: its sessions online add to it. */
    fun serverLoad(tag: Int, line: Int): Int {
        val c = URL(api.server.url() + "?p=apilife&c=1&t=node_fuzai").openConnection() as HttpURLConnection
        c.doOutput = true
        // The node_fuzai request posts the line group id as tagid.
        c.outputStream.use { it.write("tagid=$tag".toByteArray()) }
        val reply = Tools.decrypt(c.inputStream.use { String(it.readBytes()) })!!
        // The reply is decrypted and the load of the wanted line is pulled out of its
        // {"id":…,"load":…} entry.
        return Regex("\\{\"id\":$line,\"load\":(\\d+)}").find(reply)!!.groupValues[1].toInt()
    }

    @Test
    fun connectAndDisconnect() {
        val tab = vpnTab()
        // After login the tab shows the first line before any choice is made.
        assertEquals("香港01", tab.binding.lineName)
        tab.binding.layoutConnectStatus.performClick()
        // A positive currentSSOnlineID marks a connected session; it returns to 0 on disconnect.
        waitFor { app.currentSSOnlineID > 0 }
        assertEquals(app.getString(R.string.xvpn_connected), tab.binding.tvConnectStatus.text)
        assertEquals(View.VISIBLE, tab.binding.tvConnectedTime.visibility)
        assertTrue(tab.binding.tvConnectedTime.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // The saved profile points at the chosen line's host.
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
        val screen = open(LineListActivity::class.java, request)
        assertEquals(3, screen.tagEntityList.size)

        screen.binding.navRefresh.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.loadingDialog.isAdded)
        waitFor { !screen.loadingDialog.isAdded && app.lineDelayMap["102"] != null }

        // 负载与颜色：80 以下蓝，100 以下黄
        screen.binding.etKeyword.setText("香港")
        // Each call builds a fresh row (no view to reuse) for position i of the filtered list.
        val row = { i: Int -> DataBindingUtil.getBinding<ItemLineListBinding>(screen.lineAdapter.getView(i, null, screen.binding.listview2))!! }
        assertEquals("20%", row(0).delay)
        assertEquals(Color.parseColor("#027aff"), row(0).tvDelay.currentTextColor)
        assertEquals("99%", row(1).delay)
        assertEquals(Color.parseColor("#ffff00"), row(1).tvDelay.currentTextColor)
        // 负载未测的线路：复用的行不留上一条线路的进度和颜色
        app.lineDelayMap.remove("102")
        val reused = DataBindingUtil.getBinding<ItemLineListBinding>(screen.lineAdapter.getView(1, row(0).root, screen.binding.listview2))!!
        assertEquals("--", reused.delay)
        assertEquals(0, reused.progressBar.progress)
        assertEquals(Color.parseColor("#FF333333"), reused.tvDelay.currentTextColor)

        screen.binding.etKeyword.setText("日本")
        // The keyword leaves the chosen line at position 0; clicking it finishes the list screen.
        screen.binding.listview2.performItemClick(null, 0, 0)
        assertTrue(screen.isFinishing)
        // The list's result is handed back to the main screen by hand, which updates the tab's
        // line name.
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, null)
        assertEquals("日本01", tab.binding.lineName)
        // 一秒后自动连接所选线路
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { app.currentSSOnlineID > 0 }
        assertEquals("jp1.vpn.example", profile().host)

        // 线路的标签不等于任何分组 id（如 "1,2"）：没有分组，也没有线路
        app.lineEntityList!!.forEach { it.tags = "1,2" }
        val none = open(LineListActivity::class.java)
        assertEquals(0, none.tagEntityList.size)
        assertEquals(0, none.lineAdapter.count)
    }

    @Test
    fun errorStatusShowsNetworkError() {
        vpnTab()
        val screen = open(LineListActivity::class.java)
        // 服务器回 500：刷新线路提示网络错误，加载框关闭
        val status = launchOnStatus(500)
        screen.binding.navRefresh.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        // The error toast and the closed loading dialog are awaited together.
        waitFor { toast() == app.getString(R.string.xvpn_network_error) && !screen.loadingDialog.isAdded }
        status.stop(0)
    }

    @Test
    fun proxyModeGoesToProfileRoute() {
        val tab = vpnTab()
        assertEquals(app.getString(R.string.xvpn_proxy_mode_auto), tab.binding.modeName)
        tab.binding.layoutMode.performClick()
        val request = next(main, ProxyModeActivity::class.java)
        val screen = open(ProxyModeActivity::class.java, request)
        // The mode screen starts with global unset, matching the auto mode shown on the tab.
        assertEquals(false, screen.binding.global)
        screen.binding.itemGlobal.performClick()
        assertTrue(screen.isFinishing)
        // The mode screen's result is delivered by hand so the tab shows global mode.
        shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, null)
        assertEquals(app.getString(R.string.xvpn_proxy_mode_global), tab.binding.modeName)

        tab.binding.layoutConnectStatus.performClick()
        waitFor { app.currentSSOnlineID > 0 }
        // Connecting in global mode saves the profile with the jiandan-all route.
        assertEquals("jiandan-all", profile().route)
        // 路由所指的规则文件里写入了跳过的服务器地址
        assertTrue(File(Core.deviceStorage.noBackupFilesDir, "jiandan-all.acl").readText().contains("192.0.2.10/32"))
    }

    @Test
    fun overtimeShowsDialogThatLeadsToBuying() {
        val tab = vpnTab()
        // The user's VIP time is expired on the server before connecting.
        api.server.expireVip("demo")
        tab.binding.layoutConnectStatus.performClick()
        var dialog: OvertimeDialog? = null
        // Each poll reads the tab's first child fragment, so the wait ends once an OvertimeDialog
        // is shown.
        waitFor { dialog = tab.childFragmentManager.fragments.firstOrNull() as OvertimeDialog?; dialog != null }
        assertEquals(0, app.currentSSOnlineID)
        // No session is recorded and the tab state cannot stop, so the connection never started.
        assertFalse(tab.state.canStop)
        dialog!!.binding.btnConfirm.performClick()
        // Confirming the dialog starts the buy list from the main screen.
        assertEquals(BuyListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredUserGetsDialogInsteadOfLineList() {
        val tab = vpnTab("expired")
        tab.binding.layoutLine.performClick()
        waitFor { tab.childFragmentManager.fragments.firstOrNull() is OvertimeDialog }
        // For this user the line button shows the dialog and starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
