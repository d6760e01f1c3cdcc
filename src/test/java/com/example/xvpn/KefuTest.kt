/*
 * Drives the chat module through the app under Robolectric, against a chat server that setUp
 * starts for each test. The tests cover merchant init, login, the socket service, the chat screen,
 * text and image sending, unread counts, offline fetching, group switching, common problems,
 * failure codes, socket shutdown and crash handling. A MessageListener registered in setUp records
 * each increment in counts. tearDown destroys every opened screen and the service, removes the
 * listener, stops the server and clears the server-url property, so no state carries into the next
 * test. HTTP and socket work run on other threads, so every check is polled through waitFor.
 */
package com.example.xvpn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.example.xvpn.activity.KefuActivity
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.fragment.MainMyFragment
import com.tencent.mmkv.MMKV
import com.xfast.hgr.R
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import net.belmevel.sdk.BelmeVel
import net.belmevel.sdk.MessageListener
import net.belmevel.sdk.a.XfStoreMerchant
import net.belmevel.sdk.a.XfStoreUser
import net.belmevel.sdk.adapter.ChatMessageRecyclerViewAdapter
import net.belmevel.sdk.crash.XfCrashHandler
import net.belmevel.sdk.dialog.ImageViewDialog
import net.belmevel.sdk.model.ChatMessageModel
import net.belmevel.sdk.model.ChatRoomModel
import net.belmevel.sdk.model.CommonProblemModel
import net.belmevel.sdk.model.DataCenterModel
import net.belmevel.sdk.model.EntryModel
import net.belmevel.sdk.model.KefuModel
import net.belmevel.sdk.model.MerchantModel
import net.belmevel.sdk.model.OfflineMessageModel
import net.belmevel.sdk.retrofit.ApiCallback
import net.belmevel.sdk.service.SocketService
import net.belmevel.sdk.socket.SocketClient
import net.belmevel.sdk.ui.WebViewActivity
import net.belmevel.sdk.viewholder.TextOutViewHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.ChatServer

/** The customer-service chat (issue 9) through the app and the chat module against the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class KefuTest {
    /**
     * Replaced for every test by setUp.
     */
    private lateinit var chat: ChatServer
    /**
     * Null until a test runs the service. Tests that destroy it themselves set it back to null, so
     * tearDown does not destroy it a second time.
     */
    private var service: ServiceController<SocketService>? = null
    /**
     * Every activity opened through open, kept so that tearDown can close it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /** What the module reported to its message listeners */
    private val counts = mutableListOf<Int>()
    /**
     * Records each value passed to onNewMessage, which is the increment and not the running total.
     */
    private val listener = MessageListener { counts.add(it) }

    @Before
    fun setUp() {
        chat = serveChat()
        BelmeVel.addMessageListener(listener)
    }

    @After
    fun tearDown() {
        // an open chat screen would go on taking the module's broadcasts in the next test
        screens.forEach { it.pause().stop().destroy() }
        service?.destroy()
        BelmeVel.removeMessageListener(listener)
        // Guarded because some tests have already stopped the server themselves.
        runCatching { chat.stop() }
        // eachRequestReportsANon2xxStatusAsAFailure sets this property. Clearing it makes
        // Retrofit2 call the hosts written in the requests again.
        System.clearProperty("kefu.server.url")
    }

    /** Runs the main looper, its clock too, until done() while the socket and HTTP threads work. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Fails the test, naming what never arrived, when done() has not become true within the
        // limit.
        if (!idleUntil(30_000, 30, Duration.ofMillis(100), done)) fail("no $what")
    }

    /** Runs the socket service as the system would for the intent that started it. */
    private fun runService(intent: Intent) {
        // Flags 0 and start id 1. The controller is kept so that tearDown or the test can destroy
        // the service.
        service = Robolectric.buildService(SocketService::class.java, intent).create().startCommand(0, 1)
    }

    /** initMerchant and login as a new user, then the service that login started, until the room is built. */
    private fun login(): String {
        var ok: Boolean? = null
        // The init callback is posted to the main looper, so ok changes only while waitFor runs
        // that looper.
        BelmeVel.initMerchant(app, "KEFU_MERCHANT_ID") { ok = it }
        // onInit(true) can arrive before the introduction and the problems are stored, so all
        // three are waited for.
        waitFor("merchant") {
            ok == true && XfStoreMerchant.getString(XfStoreMerchant.INTRODUCE) != null &&
                CommonProblemModel().listByParent(0).isNotEmpty()
        }
        // nanoTime gives each call a new user id, so every test logs in as a new customer.
        BelmeVel.login(app, "u" + System.nanoTime(), "访客")
        // login starts the service only after registration and the data-center query succeed.
        // Robolectric records the start instead of running the service.
        waitFor("login") { shadowOf(app).peekNextStartedService() != null }
        runService(shadowOf(app).nextStartedService)
        // The room code written while the service runs is the one the tests use to address the
        // server.
        waitFor("room") { XfStoreUser.getString(XfStoreUser.ROOM_CODE) != null }
        return XfStoreUser.getString(XfStoreUser.ROOM_CODE)
    }

    /**
     * setup() takes the activity through create, start and resume, and the controller is recorded
     * for tearDown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    private fun open() = open(KefuActivity::class.java)

    /**
     * Depth-first list of a view and all its descendants, groups included.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * Every TextView text in the message list, in view order.
     */
    private fun KefuActivity.texts() = views(findViewById(R.id.rv_message)).filterIsInstance<TextView>().map { it.text.toString() }

    /** The message row showing text. */
    private fun KefuActivity.row(text: String): View? = findViewById<RecyclerView>(R.id.rv_message).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_message_content)?.text?.toString() == text }
    }

    /**
     * Null when no row shows that text or the row has no status view.
     */
    private fun KefuActivity.status(text: String) = row(text)?.findViewById<TextView>(R.id.tv_status)?.text?.toString()

    /**
     * A group button on the group bar, found by its label.
     */
    private fun KefuActivity.group(name: String) =
        views(findViewById(R.id.rv_kefu)).filterIsInstance<Button>().firstOrNull { it.text.toString() == name }

    /**
     * Common-problem lists shown inside the message list; opening a sub-list adds another one.
     */
    private fun KefuActivity.problems() = views(findViewById(R.id.rv_message)).filterIsInstance<ListView>()

    private fun ListView.click(text: String) {
        // first() throws if no row shows the text, which fails the test. The index is used as both
        // the position and the id, as the adapter's getItemId does.
        val i = (0 until childCount).first { (getChildAt(it) as TextView).text.toString() == text }
        performItemClick(getChildAt(i), i, i.toLong())
    }

    @Test
    fun appLoginStartsChatAndANewMessageLightsBothUnreadDots() {
        clearStore("domain_s_1", "uname", "upwd")
        // The app's own unread counter starts at 0, so the later check for 1 counts only this
        // message.
        MMKV.mmkvWithID("xvpn")!!.encode("msgNum", 0)
        val api = serveApi()
        try {
            // With a saved account, the launcher logs in without any input.
            saveAccount()
            // The launcher's next activity intent is kept so that MainActivity opens with it.
            val next = shadowOf(launch()).nextStartedActivity
            // the launcher's login signs the user into the chat, which starts the socket service
            waitFor("chat login") { shadowOf(app).peekNextStartedService() != null }
            runService(shadowOf(app).nextStartedService)
            waitFor("room") { XfStoreUser.getString(XfStoreUser.ROOM_CODE) != null }
            val room = XfStoreUser.getString(XfStoreUser.ROOM_CODE)
            val main = open(MainActivity::class.java, next)
            // Index 3 is where MainMyFragment sits, and its tab's dot is read at the same index.
            val my = main.fragments[3] as MainMyFragment
            val tabDot = main.binding.activityMainTab.getTabAt(3)!!.customView!!.findViewById<View>(R.id.v_unread)
            assertEquals(View.GONE, tabDot.visibility)

            // One agent message must light both dots and raise the app's counter to 1.
            chat.agentSend(room, "您好")
            waitFor("unread dots") { tabDot.visibility == View.VISIBLE && my.binding.vUnread.visibility == View.VISIBLE }
            assertEquals(1, MMKV.mmkvWithID("xvpn")!!.decodeInt("msgNum", 0))
            my.binding.itemKefu.performClick()
            // Tapping the customer-service item opens KefuActivity.
            assertEquals(KefuActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

            BelmeVel.logout(main)
            // logout stops the service through the context. Robolectric only records the stop, so
            // the test destroys the service itself below.
            assertEquals(SocketService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            service!!.destroy()
            service = null
            // The server reports the room offline only after the service has been destroyed.
            waitFor("logout") { !chat.online(room) }
        } finally {
            api.stop()
            clearStore("domain_s_1", "uname", "upwd")
        }
    }

    @Test
    fun unknownMerchantFailsInit() {
        var ok: Boolean? = null
        // An unknown key makes the merchant lookup fail, which posts onInit(false).
        BelmeVel.initMerchant(app, "NO_SUCH_MERCHANT") { ok = it }
        waitFor("init result") { ok != null }
        assertEquals(false, ok)
    }

    @Test
    fun chatScreenShowsHistoryIntroductionAndProblems() {
        val room = login()
        // Sent before the screen opens, so the screen can only take this message from the
        // database.
        chat.agentSend(room, "上次的回复")
        waitFor("history") { ChatMessageModel().dbGetByRoom(room).any { it.content == "上次的回复" } }
        val kefu = open()
        waitFor("screen") {
            // The screen must show the agent's join line, the stored message, the problem heading
            // with its two top problems, the introduction and the group bar.
            kefu.texts().containsAll(listOf("小美为您服务", "上次的回复", "猜你想问（热门问题）", "无法连接怎么办？", "如何续费会员？")) &&
                kefu.texts().any { it.startsWith("您好，欢迎使用在线客服") } && kefu.group("售后服务") != null
        }
        // a shorter list put in place shows only its rows
        val list = kefu.findViewById<RecyclerView>(R.id.rv_message)
        val adapter = list.adapter as ChatMessageRecyclerViewAdapter
        // A one-item list must leave a single row after the next layout, which layOut forces.
        adapter.setData(listOf(adapter.getItem(0)))
        layOut(list)
        assertEquals(1, list.childCount)
    }

    @Test
    fun textWithEmojiIsSentThenReadAndAFailedSendOffersResend() {
        val room = login()
        val kefu = open()
        val input = kefu.findViewById<EditText>(R.id.et_message)
        input.setText("你好")
        // The cursor is moved to the end so the emoji is appended after the text.
        input.setSelection(input.length())
        kefu.findViewById<View>(R.id.btn_emoji).performClick()
        // Lets the emoji panel lay out before its grid is read.
        shadowOf(Looper.getMainLooper()).idle()
        val emoji = views(kefu.findViewById(R.id.layout_emoji)).filterIsInstance<GridView>().single()
        emoji.performItemClick(emoji.getChildAt(0), 0, 0)
        assertEquals("你好😀", input.text.toString())
        kefu.findViewById<View>(R.id.btn_send).performClick()
        // The input is cleared as soon as send is pressed, before the server replies.
        assertEquals("", input.text.toString())
        // Delivered and shown as unread; agentRead then turns the status to read.
        waitFor("sent") { chat.messages(room).any { it.content == "你好😀" } && kefu.status("你好😀") == kefu.getString(R.string.kefu_unread) }
        chat.agentRead(room)
        waitFor("read") { kefu.status("你好😀") == kefu.getString(R.string.kefu_read) }

        // With the server stopped, the next send stays in the sending state and then shows the
        // resend button.
        chat.stop()
        input.setText("还在吗")
        kefu.findViewById<View>(R.id.btn_send).performClick()
        waitFor("sending") { kefu.status("还在吗") == kefu.getString(R.string.kefu_send_message_ing) }
        waitFor("resend button") { kefu.row("还在吗")!!.findViewById<View>(R.id.btn_send_failed).visibility == View.VISIBLE }

        // a resend whose row shows another message meanwhile leaves that row as it is
        val list = kefu.findViewById<RecyclerView>(R.id.rv_message)
        val adapter = list.adapter as ChatMessageRecyclerViewAdapter
        val failed = adapter.getItem(list.getChildAdapterPosition(kefu.row("还在吗")!!))
        val holder = list.getChildViewHolder(kefu.row("还在吗")!!) as TextOutViewHolder
        holder.btnSend.performClick()
        // Rebinding the holder to the read message, as a recycled row would be, while the resend
        // is still running.
        adapter.bindViewHolder(holder, list.getChildAdapterPosition(kefu.row("你好😀")!!))
        // The wait ends when sendTimes reaches 3. The rebound row must still show the read
        // message's status and no resend button.
        waitFor("resend given up") { failed.sendTimes == 3 }
        assertEquals(View.GONE, holder.btnSend.visibility)
        assertEquals(kefu.getString(R.string.kefu_read), holder.tvStatus.text.toString())
    }

    @Test
    fun aMessageParkedBeforeTheRoomIsSentOnce() {
        val room = login()
        val kefu = open()
        // With no ROOM_CODE stored, the send is held until a room is built.
        XfStoreUser.removeKey(XfStoreUser.ROOM_CODE)
        kefu.findViewById<EditText>(R.id.et_message).setText("稍后发送")
        kefu.findViewById<View>(R.id.btn_send).performClick()
        // Restored before the build broadcasts so that the held message goes to this room.
        XfStoreUser.setString(XfStoreUser.ROOM_CODE, room)
        // the room is built, then built again on a later connection
        repeat(2) { LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("com.example.yuliao.build.signal.action")) }
        // Two build broadcasts must still send the held message only once, and exactly one copy is
        // stored.
        waitFor("sent") { chat.messages(room).any { it.content == "稍后发送" } }
        assertEquals(1, ChatMessageModel().dbGetByRoom(room).count { it.content == "稍后发送" })
    }

    @Test
    fun cameraPictureIsUploadedSentAndOpensFullScreen() {
        val room = login()
        var kefu = open()
        // each picker asks only for what it needs
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Picking a photo asks for ACTION_PICK, and the camera asks for IMAGE_CAPTURE with an
        // output uri.
        kefu.findViewById<View>(R.id.btn_add).performClick()
        kefu.findViewById<View>(R.id.item_photo).performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(kefu).nextStartedActivityForResult.intent.action)
        kefu.findViewById<View>(R.id.item_camera).performClick()
        val camera = shadowOf(kefu).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera writes the picture where it was asked to, while the screen is made again
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file the output uri names is written by the test, as the camera would write it.
        val picture = File(kefu.getExternalFilesDir("cache"), uri.lastPathSegment!!)
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The activity is recreated before the result arrives, so the camera output path must
        // survive recreation.
        kefu = screens.last().recreate().get() as KefuActivity
        shadowOf(kefu).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        waitFor("image sent") { chat.messages(room).any { it.contentType == 3 } }
        // The bytes at the sent url must equal the picture's bytes, so the upload carried the file
        // unchanged.
        assertArrayEquals(picture.readBytes(), URL(chat.messages(room).single { it.contentType == 3 }.content).readBytes())
        waitFor("sent status") {
            views(kefu.findViewById(R.id.rv_message)).any { it.id == R.id.tv_status && (it as TextView).text == kefu.getString(R.string.kefu_unread) }
        }
        // Exactly one cover image is expected, and tapping it opens ImageViewDialog.
        views(kefu.findViewById(R.id.rv_message)).single { it.id == R.id.iv_cover }.performClick()
        waitFor("full screen") { kefu.supportFragmentManager.fragments.any { it is ImageViewDialog } }
    }

    @Test
    fun pushedMessageIsStoredAckedCountedThenShownAndRead() {
        val room = login()
        chat.agentSend(room, "请问有什么可以帮您？")
        // The wait labelled ack needs status 2 on the server for the pushed message and a single
        // increment of 1 at the listener.
        waitFor("ack") { chat.messages(room).last().status == 2 && counts == listOf(1) }
        assertEquals(1, XfStoreUser.getInt(XfStoreUser.UNREAD_MSG_NUM))
        assertEquals(2, ChatMessageModel().dbGetByRoom(room).single { it.content == "请问有什么可以帮您？" }.status)

        val kefu = open()
        // shown, and read as the list scrolls to it
        waitFor("read receipt") { kefu.texts().contains("请问有什么可以帮您？") && chat.messages(room).last().status == 3 }
        // Showing the message resets the stored unread count to 0.
        assertEquals(0, XfStoreUser.getInt(XfStoreUser.UNREAD_MSG_NUM))
    }

    @Test
    fun offlineMessagesAreFetchedAndMergedOnConnect() {
        val room = login()
        chat.agentSend(room, "在线时的消息")
        // The live message is counted once before the service goes offline.
        waitFor("live message") { counts == listOf(1) }
        service!!.destroy()
        service = null
        waitFor("offline") { !chat.online(room) }
        chat.agentSend(room, "离线时的消息")

        // The plain service intent reconnects, which brings in the message sent while offline.
        runService(SocketService.getIntent(app))
        // both come back in the page: the new one is stored and counted, the known one is not
        waitFor("fetched") { ChatMessageModel().dbGetByRoom(room).any { it.content == "离线时的消息" } && counts == listOf(1, 1) }
        // The known message comes back in the page but is not stored twice, because XfDB_Impl keys
        // ChatMessage by uuid.
        assertEquals(1, ChatMessageModel().dbGetByRoom(room).count { it.content == "在线时的消息" })
    }

    @Test
    fun agentJoinsAndTheUserSwitchesGroup() {
        val room = login()
        val kefu = open()
        // Both groups must be on the bar before the agent joins.
        waitFor("groups") { kefu.group("售前咨询") != null && kefu.group("售后服务") != null }
        chat.agentSend(room, "您好")
        // The joined group's button text turns white.
        waitFor("join") { kefu.texts().contains("小美为您服务") && kefu.group("售前咨询")!!.currentTextColor == Color.WHITE }

        kefu.group("售后服务")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the switch shows the new group's notice and agent, and swaps the colours:
        // white for the chosen group, black for the other.
        waitFor("switch") {
            kefu.texts().containsAll(listOf("售后服务即将为您服务", "小王为您服务")) &&
                kefu.group("售后服务")!!.currentTextColor == Color.WHITE && kefu.group("售前咨询")!!.currentTextColor == Color.BLACK
        }
    }

    @Test
    fun problemOpensItsSubListAndALeafOpensItsPage() {
        login()
        val kefu = open()
        // One top-level list with two rows.
        waitFor("problems") { kefu.problems().size == 1 && kefu.problems()[0].childCount == 2 }
        kefu.problems()[0].click("无法连接怎么办？")
        // Clicking a problem that has children adds a second list holding its two children.
        waitFor("sub-list") { kefu.problems().size == 2 && kefu.problems()[1].childCount == 2 }
        kefu.problems()[1].click("连接一直转圈")
        val page = shadowOf(kefu).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // A leaf opens WebViewActivity with its link, here a page under the chat server's url.
        assertEquals(chat.url() + "/faq/11", page.getStringExtra("url"))
    }

    @Test
    fun eachRequestReportsANon2xxStatusAsAFailure() {
        // Every reply from this server has status 500.
        val server = serveStatus(500)
        // Retrofit2 sends every request to this server while the property is set.
        System.setProperty("kefu.server.url", server.url)
        try {
            val codes = LinkedBlockingQueue<String>()
            // One callback for every result type, recording "success" or the failure code.
            fun <T> callback() = object : ApiCallback<T> {
                override fun onSuccess(result: T) { codes.add("success") }
                override fun onFailed(code: String, msg: String?) { codes.add(code) }
            }
            ChatRoomModel().queryChatRoom("room", callback())
            EntryModel().getConnectEntry("user", callback())
            OfflineMessageModel().offlineMessagePageQuery("device", "merchant", 1, 20, callback())
            DataCenterModel().query(callback())
            KefuModel().kefuTypeList("merchant", callback())
            MerchantModel().run {
                getCommonProblem(callback())
                getIntroduce("merchant", callback())
                getMode("key", callback())
                setInfo("device", "customer", "name", "", callback())
            }
            // There are nine calls above, and each must fail with "500", the HTTP status. A
            // success would put "success" in the queue and fail the check. poll waits up to 10
            // seconds for each result.
            repeat(9) { assertEquals("500", codes.poll(10, TimeUnit.SECONDS)) }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aClientClosedBeforeItConnectedDoesNotThrow() {
        // Port 0, and a client closed and shut down before any connection must not throw.
        SocketClient("1", "127.0.0.1", 0, null).run { close(); shutdown() }
    }

    @Test
    fun aCrashIsWrittenThenHandedOn() {
        // The default handler is saved and restored so this test leaves the other tests
        // unaffected.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        val handedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn.add(e) }
        try {
            val crash = RuntimeException("聊天模块崩溃")
            // The crash must reach the previous default handler exactly once and be written to a
            // file in the external crash directory.
            XfCrashHandler(app).uncaughtException(Thread.currentThread(), crash)
            assertEquals(listOf(crash), handedOn)
            assertTrue(app.getExternalFilesDir("crash")!!.listFiles()!!.any { it.readText().contains("聊天模块崩溃") })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
