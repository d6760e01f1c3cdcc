package com.example.xvpn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.ApiServer
import standin.ChatServer

/**
 * The start: the API and chat stand-ins on loopback, then the real App and LauncherActivity under Robolectric; the launch
 * runs to the screen it reaches, whose name is printed and whose picture is saved as target/start-screen.png.
 * Not a test (its name matches no test pattern): run it with `mvn -B test -Dtest=StartScreen`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val api = ApiServer.start(0)
        System.setProperty("xvpn.api.url", api.url())
        val chat = ChatServer.start(0, 0)
        System.setProperty("kefu.server.url", chat.url())
        var activity: Activity = launch()
        shadowOf(activity).nextStartedActivity?.let {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
            // the screen's own first requests
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        val view = dialog?.dialog?.window?.decorView ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + (dialog ?: activity).javaClass.simpleName + (ShadowToast.getTextOfLatestToast()?.let { " (toast: $it)" } ?: ""))
        println("Picture: " + png.absolutePath)
        api.stop()
        chat.stop()
    }
}
