/*
 * Drives LauncherActivity against a local API server and checks each way a launch can end: the
 * login screen, auto-login into the main tabs, the upgrade dialog, a network-error toast, and
 * uploading a crash log written earlier. The rule gives every test a fresh server and clears the
 * listed store keys, so no account or domain carries over between tests. launch() runs the main
 * looper until a next screen, a fragment or a toast appears, and the assertions then read that
 * settled state.
 */
package com.example.xvpn

import com.example.app.CrashHandler
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.activity.UserLoginActivity
import com.example.xvpn.dialog.UpgradeDialog
import com.example.xvpn.fragment.MainMyFragment
import com.example.xvpn.fragment.MainPromoteFragment
import com.example.xvpn.fragment.MainVipFragment
import com.example.xvpn.fragment.MainVpnFragment
import com.xfast.hgr.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ApiServer

/** The launch (config, auto-login, lines) against the API stand-in, through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    // MMKV keeps one store for the process: no domain or account from an earlier test
    @get:Rule val api = ApiStandIn("domain_s_1", "uname", "upwd")

    @Test
    fun noStoredAccountOpensLogin() {
        // The rule cleared uname and upwd, so the launcher has no account to log in with and
        // starts the login screen instead.
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun storedAccountLogsInAndOpensMainTabs() {
        // 登录后存下的账号
        saveAccount()
        // With the saved name and encrypted password, the launcher logs in, fills app.userEntity
        // and the line list, and only then starts MainActivity.
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("demo", app.userEntity!!.userName)
        assertTrue(app.lineEntityList!!.isNotEmpty())

        val main = open(MainActivity::class.java, next)
        // There are four tabs, matching the four fragments in order, and only the first fragment
        // is visible after setup.
        assertEquals(4, main.binding.activityMainTab.tabCount)
        assertEquals(
            listOf(MainVpnFragment::class.java, MainVipFragment::class.java, MainPromoteFragment::class.java, MainMyFragment::class.java),
            main.fragments.map { it.javaClass })
        assertTrue(main.fragments[0].isVisible)

        // 推广有奖关闭时第三页是空页，转屏重建主页面
        app.configEntity!!.isShowReward = 0
        // No assertion follows, so this passes as long as setup and recreate throw nothing when
        // the third page is empty.
        Robolectric.buildActivity(MainActivity::class.java, next).setup().recreate()
    }

    @Test
    fun crashIsWrittenAndUploadedOnNextLaunch() {
        // Creating App installs this handler as the process default.
        assertSame(CrashHandler.sInstance, Thread.getDefaultUncaughtExceptionHandler())
        // 同一进程里再次创建的 App 会把 CrashHandler 自己存为上一个处理器
        CrashHandler.sInstance.mDefaultCrashHandler = null
        // join() returns only after the uncaught exception has reached the handler, so exactly one
        // crash file exists by the next line.
        Thread { throw IllegalStateException("线路崩溃") }.apply { start(); join() }
        val dir = File(CrashHandler.PATH)
        assertEquals(1, dir.listFiles()!!.size)
        launch()
        // The upload runs off the main thread, and the file is deleted once it is sent, so the
        // test polls until the directory is empty.
        waitFor { dir.listFiles()!!.isEmpty() }
        assertTrue(api.server.received("other_log").single().contains("IllegalStateException: 线路崩溃"))
    }

    @Test
    fun closedServiceShowsUpgradeDialog() {
        // Assigning the new server to api.server lets the rule's after() stop it in place of the
        // one stopped here.
        api.server.stop()
        val data = File.createTempFile("api-data", ".json")
        data.writeText(File("stubs/standin/api-data.json").readText().replace("\"closed\": 0", "\"closed\": 1"))
        api.server = serveApi(ApiServer.start(0, data.path))
        val launcher = launch()
        assertTrue(launcher.supportFragmentManager.fragments.single() is UpgradeDialog)
        // The launch stops at the dialog, and no next screen is started.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun noReplyShowsNetworkError() {
        // With no server listening, the config request fails and the launcher shows the
        // network-error string.
        api.server.stop()
        val launcher = launch()
        assertEquals(launcher.getString(R.string.xvpn_network_error), toast())
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun replyThatIsNotTheConfigShowsNetworkError() {
        // The reply is a 200 whose body is not the config. The property overrides the rule's URL
        // for this launch only, and the page is stopped once launch() has settled.
        val page = serveStatus(200, "<html>")
        System.setProperty("xvpn.api.url", page.url)
        val launcher = launch()
        page.stop(0)
        assertEquals(launcher.getString(R.string.xvpn_network_error), toast())
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
