/*
 * Tests the My tab and the screens it leads to: messages, feedback, language, website and each of
 * its entries. Each test gets a MainActivity opened in start() with the intent from the shared
 * login() helper, and reads the My tab from main.fragments. stop() clears the lang key and
 * restores the default Locale, because language() changes both and they would otherwise leak into
 * later tests in the same process. rows waits for a RecyclerView to hold the expected number of
 * items, lays it out, and returns its holders so text and unread dots can be checked.
 */
package com.example.xvpn.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.app.XfStore
import com.example.xvpn.ApiStandIn
import com.example.xvpn.adapter.MessageListAdapter
import com.example.xvpn.app
import com.example.xvpn.clearStore
import com.example.xvpn.click
import com.example.xvpn.fragment.MainMyFragment
import com.example.xvpn.fragment.MainVpnFragment
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.layOut
import com.example.xvpn.login
import com.example.xvpn.next
import com.example.xvpn.open
import com.example.xvpn.toast
import com.example.xvpn.waitFor
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import java.util.Locale
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Messages, feedback, language, site and the My tab against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    // 存储跨测试保留：清掉服务器地址、线路、语言、已读和客服未读数
    @get:Rule val api = ApiStandIn("domain_s_1", "currentLine", "lang", "msgNum", "10001msg1", "10001msg2", "10001msg3")
    /**
     * Set in start() before every test; each test reads its tabs from this activity.
     */
    lateinit var main: MainActivity
    /**
     * Captured when JUnit creates the test instance, before the test body can change the locale,
     * so stop() can restore it.
     */
    val locale: Locale = Locale.getDefault()

    @Before
    fun start() {
        // The intent returned by login() is opened as the main screen, so every test starts logged
        // in.
        main = open(MainActivity::class.java, login())
    }

    @After
    fun stop() {
        clearStore("lang")
        Locale.setDefault(locale)
    }

    /**
     * A getter rather than a stored value, so each use reads the fragment at index 3 of the
     * current main screen.
     */
    val my get() = main.fragments[3] as MainMyFragment

    fun rows(rv: RecyclerView, n: Int): List<MessageListAdapter.ViewHolder> {
        // Waiting for the item count first avoids laying out a half-filled list.
        waitFor { rv.adapter?.itemCount == n }
        // A RecyclerView creates its view holders only when laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        layOut(rv)
        return (0 until n).map { rv.findViewHolderForAdapterPosition(it) as MessageListAdapter.ViewHolder }
    }

    @Test
    fun messages() {
        val vpn = main.fragments[0] as MainVpnFragment
        // 有未读消息时显示消息入口
        waitFor { vpn.app.hasMessage }
        assertEquals(View.VISIBLE, vpn.binding.layoutMessage.visibility)
        val list = click(main, vpn.binding.layoutMessage, MessageListActivity::class.java)
        // Three messages are expected in the first list, all shown with an unread dot.
        var items = rows(list.binding.recyclerView, 3)
        assertEquals(listOf("欢迎使用", "新增日本线路", "官网公告"), items.map { it.binding.tvTitle.text.toString() })
        assertTrue(items.all { it.binding.vUnread.visibility == View.VISIBLE })

        // 无链接的消息打开详情并记为已读
        val detail = click(list, items[0].binding.layoutItem, MessageDetailActivity::class.java)
        // The dot of the opened row disappears at once, asserted without waiting.
        assertEquals(View.GONE, items[0].binding.vUnread.visibility)
        waitFor { detail.binding.tvMessageTitle.text == "欢迎使用" }
        assertTrue(detail.binding.tvMessageTime.text.matches(Regex("2025-12-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
        assertEquals("感谢您使用HGR加速器。", detail.binding.tvContent.text.toString().trim())
        // 有链接的消息打开链接
        items[2].binding.layoutItem.performClick()
        val view = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://www.site.example/notice", view.dataString)

        // 切换到类型 2：没有未读红点
        list.binding.navType.performClick()
        items = rows(list.binding.recyclerView, 1)
        assertEquals("系统维护通知", items[0].binding.tvTitle.text.toString())
        assertEquals(View.GONE, items[0].binding.vUnread.visibility)
        list.binding.navType.performClick()
        items = rows(list.binding.recyclerView, 3)
        // Back on the first type, rows 0 and 2 are now read and row 1 still unread, so opening a
        // link also marks a message read.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), items.map { it.binding.vUnread.visibility })
    }

    @Test
    fun feedback() {
        val fb = click(main, my.binding.itemFeedback, FeedbackActivity::class.java)
        // 失败时显示服务器的提示，不关闭
        fb.binding.btnSend.performClick()
        waitFor { toast() == "请输入反馈内容" }
        assertFalse(fb.isFinishing)
        fb.binding.etFeedback.setText("线路很快")
        fb.binding.btnSend.performClick()
        waitFor { fb.isFinishing }
        // api.server.received lists what the server got for "other_fankui", here only the single
        // text sent.
        assertEquals(listOf("线路很快"), api.server.received("other_fankui"))
    }

    @Test
    fun language() {
        val lang = click(main, my.binding.itemLanguage, LanguageActivity::class.java)
        val lv = lang.binding.listview
        // The list offers two languages; item 0 is the one picked next.
        assertEquals(listOf("繁體中文", "English"), (0 until lv.adapter.count).map { lv.adapter.getItem(it) })
        // 测试环境默认是英文，选繁体中文
        shadowOf(lv).performItemClick(0)
        assertEquals("zh_tw", XfStore.getString("lang"))
        val intent = next(lang, MainActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        val tw = open(MainActivity::class.java, intent)
        // The restarted main screen resolves its strings in the chosen language.
        assertEquals("未連接", tw.getString(R.string.xvpn_disconnect))
        // 接口请求带上所选语言
        val call = Request.Builder().url(api.server.url() + "?p=apilife&c=1&t=other_config&lang=").post("ver=1".toRequestBody()).build()
        assertEquals("zh_tw", Retrofit2.httpClient().newCall(call).execute().request.url.queryParameter("lang"))
    }

    @Test
    fun site() {
        val www = click(main, my.binding.itemWebsite, WwwActivity::class.java)
        val tv = www.binding.tvSiteUrl
        assertEquals("https://www.site.example/", tv.text.toString())
        (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java).single().onClick(tv)
        assertEquals("https://www.site.example/", shadowOf(www).nextStartedActivity.dataString)
    }

    @Test
    fun myTab() {
        val b = my.binding
        // The My tab shows the logged-in account and its over time formatted through the
        // xvpn_user_over_time string.
        assertEquals("13800138000", b.tvUserName.text.toString())
        assertEquals(app.getString(R.string.xvpn_user_over_time, app.userEntity!!.userOverTime), b.tvOverTime.text.toString())
        assertEquals(View.VISIBLE, b.itemKefu.visibility)
        assertEquals(View.GONE, b.vUnread.visibility)
        // 客服未读数不为0时显示红点
        MMKV.mmkvWithID("xvpn").encode("msgNum", 2)
        my.onResume()
        assertEquals(View.VISIBLE, b.vUnread.visibility)
        // Pairs each clickable view on the tab with the activity it must start.
        val entries = listOf(
            b.ivAvatar to UserInfoActivity::class.java, b.tvUserName to UserInfoActivity::class.java,
            b.tvOverTime to BuyListActivity::class.java, b.itemRecharge to BuyListActivity::class.java,
            b.itemExchangeVip to ExchangeVipActivity::class.java, b.itemBuyRecord to OrderListActivity::class.java,
            b.itemInvitationReward to InvitationRewardActivity::class.java, b.itemChangePassword to UserPasswordActivity::class.java,
            b.itemWebsite to WwwActivity::class.java, b.itemShare to Share2Activity::class.java,
            b.itemHelp to WwwActivity::class.java, b.itemKefu to KefuActivity::class.java,
            b.itemFeedback to FeedbackActivity::class.java, b.itemLanguage to LanguageActivity::class.java,
            b.itemSwitchUser to SwitchUserActivity::class.java)
        // Each click starts from the same main screen, and next checks that main started the
        // paired activity.
        for ((view, cls) in entries) {
            view.performClick()
            next(main, cls)
        }
    }
}
