package com.example.xvpn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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
        val api = serveApi()
        val chat = serveChat()
        var activity: Activity = launch()
        shadowOf(activity).nextStartedActivity?.let {
            @Suppress("UNCHECKED_CAST")
            activity = open(Class.forName(it.component!!.className) as Class<Activity>, it)
            // the screen's own first requests: 2 s
            idleUntil(2_000, 50) { false }
        }
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        val view = dialog?.dialog?.window?.decorView ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + (dialog ?: activity).javaClass.simpleName + (toast()?.let { " (toast: $it)" } ?: ""))
        println("Picture: " + png.absolutePath)
        api.stop()
        chat.stop()
    }
}
