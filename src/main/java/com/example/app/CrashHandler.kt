/*
 * Records uncaught exceptions as text files in the directory named by PATH, and later sends those
 * files to the server one by one. The shared sInstance gets its previous handler, context and PATH
 * assigned from outside. After the file is written, uncaughtException always hands the same
 * throwable to the previous handler, so the usual crash behaviour still follows.
 * uploadExceptionToServer reads the same directory and deletes a file only when its upload reports
 * success, so unsent reports stay until a later call.
 */
package com.example.app

import android.content.Context
import android.os.Build
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.AppModel
import com.example.xvpn.model.AppModelCrashUploadCallback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 捕获程序异常，写入 crash 目录，下次启动时上传（other_log）
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * The handler that was installed before this one. Every exception is forwarded to it after
     * saving; while it is null, nothing runs after the file is written.
     */
    var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Read only to fetch the version name for the report. When it is null, the version line of the
     * report is empty.
     */
    var mContext: Context? = null

    companion object {
        @JvmField
        val sInstance = CrashHandler()

        // crash文件存储目录
        @JvmField
        var PATH: String = ""
    }

    /**
     * Saving is wrapped in try/catch so that a failure while writing, such as an unwritable PATH,
     * still lets the exception reach the previous handler below.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            saveToFile(t, e)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // 交给系统默认的处理
        mDefaultCrashHandler?.uncaughtException(t, e)
    }

    private fun saveToFile(t: Thread, e: Throwable) {
        // An empty PATH turns off saving, and no file is written.
        if (PATH.isEmpty()) {
            return
        }
        val dir = File(PATH)
        // The directory may not exist yet, so it is created on each crash. The result of mkdirs is
        // ignored, and a failure shows up as an exception from writeText, which uncaughtException
        // catches.
        dir.mkdirs()
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        val version = mContext?.let { Tools.getVersionName(it) } ?: ""
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        // 时间、版本、机型、系统版本、线程、堆栈
        val text = time + "\n" + version + "\n" + Build.MODEL + "\n" + Build.VERSION.RELEASE + "\n" +
                "Thread = " + t.name + "\n" + writer.toString()
        // The millisecond timestamp in the name keeps separate reports from overwriting one
        // another.
        File(dir, "crash_" + System.currentTimeMillis() + ".txt").writeText(text)
    }

    // 上传 crash 目录下的文件，成功后删除
    fun uploadExceptionToServer() {
        // If the directory is missing or unreadable, listFiles gives null and the method returns
        // without sending anything.
        val files = File(PATH).listFiles() ?: return
        for (file in files) {
            if (!file.isFile) {
                continue
            }
            // The whole file is sent as one plain UTF-8 text body. Requests are queued without
            // waiting for earlier ones, so several uploads can be in flight at once.
            val body = file.readText().toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())
            Retrofit2.instance.create(ApiService::class.java).crashUpload(body)
                .enqueue(AppModelCrashUploadCallback(AppModel(), object : ApiCallback {
                    override fun onSuccess(data: Any?) {
                        // Only a success reply deletes the file. On failure the file stays, and
                        // the next call sends it again.
                        file.delete()
                    }

                    override fun onFailed(code: Int, msg: String?) {
                    }
                }))
        }
    }
}
