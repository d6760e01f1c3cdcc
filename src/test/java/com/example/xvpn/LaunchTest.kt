package com.example.xvpn

import android.os.Looper
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.activity.LauncherActivity
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.activity.UserLoginActivity
import com.example.xvpn.dialog.UpgradeDialog
import com.example.xvpn.fragment.MainMyFragment
import com.example.xvpn.fragment.MainPromoteFragment
import com.example.xvpn.fragment.MainVipFragment
import com.example.xvpn.fragment.MainVpnFragment
import com.xfast.hgr.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ApiServer

/** Starts LauncherActivity and runs the main looper until the launch settles: a next screen, a dialog or a toast. */
fun launch(): LauncherActivity {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    for (i in 0 until 400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (shadowOf(launcher).peekNextStartedActivity() != null ||
            launcher.supportFragmentManager.fragments.isNotEmpty() || ShadowToast.getLatestToast() != null) break
        Thread.sleep(50)
    }
    return launcher
}

/** The launch (config, auto-login, lines) against the API stand-in, through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var api: ApiServer

    private fun serve(server: ApiServer) {
        api = server
        System.setProperty("xvpn.api.url", api.url())
    }

    @Before
    fun setUp() {
        // MMKV keeps one store for the process: no domain or account from an earlier test
        for (key in listOf("domain_s_1", "uname", "upwd")) XfStore.setString(key, null)
        serve(ApiServer.start(0))
    }

    @After
    fun tearDown() = api.stop()

    @Test
    fun noStoredAccountOpensLogin() {
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun storedAccountLogsInAndOpensMainTabs() {
        // 登录后存下的账号
        XfStore.setString("uname", "demo")
        XfStore.setString("upwd", Tools.encrypt("123456"))
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val app = RuntimeEnvironment.getApplication() as App
        assertEquals("demo", app.userEntity!!.userName)
        assertTrue(app.lineEntityList!!.isNotEmpty())

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(4, main.binding.activityMainTab.tabCount)
        assertEquals(
            listOf(MainVpnFragment::class.java, MainVipFragment::class.java, MainPromoteFragment::class.java, MainMyFragment::class.java),
            main.fragments.map { it.javaClass })
        assertTrue(main.fragments[0].isVisible)
    }

    @Test
    fun closedServiceShowsUpgradeDialog() {
        api.stop()
        val data = File.createTempFile("api-data", ".json")
        data.writeText(File("stubs/standin/api-data.json").readText().replace("\"closed\": 0", "\"closed\": 1"))
        serve(ApiServer.start(0, data.path))
        val launcher = launch()
        assertTrue(launcher.supportFragmentManager.fragments.single() is UpgradeDialog)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun noReplyShowsNetworkError() {
        api.stop()
        val launcher = launch()
        assertEquals(launcher.getString(R.string.xvpn_network_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
