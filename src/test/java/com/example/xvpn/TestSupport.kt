package com.example.xvpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.activity.LauncherActivity
import com.example.xvpn.activity.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import standin.ChatServer

// What the tests and the start share: the stand-ins, the store, the main looper, the launcher.

val app: App get() = RuntimeEnvironment.getApplication() as App

/** Starts the API stand-in on a loopback port (or takes server) and points the app's API-URL setting at it. */
fun serveApi(server: ApiServer = ApiServer.start(0)): ApiServer {
    System.setProperty("xvpn.api.url", server.url())
    return server
}

/** A rule: each test gets its own API stand-in (server), and the store is cleared of keys. */
class ApiStandIn(private vararg val keys: String) : ExternalResource() {
    lateinit var server: ApiServer

    override fun before() {
        server = serveApi()
        clearStore(*keys)
    }

    override fun after() = server.stop()
}

/** Starts the chat stand-in on loopback ports and sends the chat module's hosts to it. */
fun serveChat(): ChatServer {
    val chat = ChatServer.start(0, 0)
    System.setProperty("kefu.server.url", chat.url())
    return chat
}

/** A loopback server that answers every request with the HTTP status code and body (none by default); stop(0) ends it. */
fun serveStatus(code: Int, body: String = ""): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { ex ->
        val bytes = body.toByteArray()
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
    start()
}

val HttpServer.url: String get() = "http://127.0.0.1:${address.port}/"

/** Launches again with the API-URL setting at serveStatus(code), so the app's API calls get that status (toasts cleared): that server. */
fun launchOnStatus(code: Int): HttpServer {
    val status = serveStatus(code)
    val url = System.getProperty("xvpn.api.url")
    System.setProperty("xvpn.api.url", status.url)
    clearStore("domain_s_1")
    ShadowToast.reset()
    launch()
    ShadowToast.reset()
    System.setProperty("xvpn.api.url", url)
    return status
}

/** The store lives for the whole process: clears keys an earlier test left. */
fun clearStore(vararg keys: String) {
    for (key in keys) XfStore.setString(key, null)
}

/** The account the launcher logs in with, as a login stores it. */
fun saveAccount(user: String = "demo") {
    XfStore.setString("uname", user)
    XfStore.setString("upwd", Tools.encrypt("123456"))
}

/**
 * Runs the main looper, pausing pause ms a round while other threads work, until cond holds or ms have passed: whether
 * it holds. With a step, the looper's clock (its timers) moves on by step a round, and ms count on that clock.
 */
fun idleUntil(ms: Long, pause: Long, step: Duration? = null, cond: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val clock = { if (step == null) System.currentTimeMillis() else SystemClock.uptimeMillis() }
    val end = clock() + ms
    while (!cond()) {
        if (clock() >= end) return false
        if (step == null) looper.idle() else looper.idleFor(step)
        Thread.sleep(pause)
    }
    return true
}

/** Runs the main looper until cond holds: replies come on other threads. */
fun waitFor(cond: () -> Boolean) = check(idleUntil(10_000, 10, cond = cond)) { "timed out" }

/** The intent of the next screen that from starts, once it comes; it must open cls. */
fun next(from: Activity, cls: Class<*>): Intent {
    var intent: Intent? = null
    waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
    assertEquals(cls.name, intent!!.component!!.className)
    return intent!!
}

fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** Opens the screen that a click on view of from starts. */
fun <T : Activity> click(from: Activity, view: View, cls: Class<T>): T {
    view.performClick()
    return open(cls, next(from, cls))
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Lays the list out on a 1080x1920 screen, so that its rows are made. */
fun layOut(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
}

/** Starts LauncherActivity and runs the main looper until the launch settles: a next screen, a dialog or a toast. */
fun launch(): LauncherActivity {
    val launcher = open(LauncherActivity::class.java)
    idleUntil(20_000, 50) {
        shadowOf(launcher).peekNextStartedActivity() != null ||
            launcher.supportFragmentManager.fragments.isNotEmpty() || ShadowToast.getLatestToast() != null
    }
    return launcher
}

/** The user logs in through the launcher, which then opens the main screen: its intent. */
fun login(user: String = "demo"): Intent {
    saveAccount(user)
    return next(open(LauncherActivity::class.java), MainActivity::class.java)
}
