/*
 * Sets up the application process on startup. It registers itself with the shadowsocks Core, moves
 * old storage into device storage, starts Firebase and WorkManager, copies ACL assets, installs a
 * crash handler, opens MMKV, and stores the version, device id and language before applying the
 * locale. Its fields hold session state that other code fills in. Two loops started at the end
 * read that state: a one-second Timer that reports the online id and logs in again once the user's
 * expiry time has passed, and a main-thread Handler that waits for tags and then fills
 * lineDelayMap.
 */
package com.example.xvpn

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.UserManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.work.impl.WorkManagerImpl
import com.example.app.CrashHandler
import com.example.app.LanguageDefine
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.activity.MainActivity
import com.example.xvpn.entity.ConfigEntity
import com.example.xvpn.entity.LineEntity
import com.example.xvpn.entity.LineLoadEntity
import com.example.xvpn.entity.LineLoadResponseEntity
import com.example.xvpn.entity.LoginResponseEntity
import com.example.xvpn.entity.TagEntity
import com.example.xvpn.entity.UserEntity
import com.example.xvpn.http.ApiCallback
import com.example.xvpn.model.NodeModel
import com.example.xvpn.model.UserModel
import com.github.shadowsocks.Core
import com.github.shadowsocks.acl.Acl
import com.github.shadowsocks.net.TcpFastOpen
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.printLog
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * The fields below are read and written from three threads: the Timer thread, the main thread, and
 * whatever thread runs the ApiCallback methods.
 */
class App: Application() {
    var configEntity: ConfigEntity? = null
    var userEntity: UserEntity? = null
    var lineEntityList: List<LineEntity>? = null
    var tagEntityList: List<TagEntity>? = null
    var currentLineEntity: LineEntity? = null
    var hasMessage = false

    /**
     * The timer calls connectLoop with this id only while the value is above zero, so zero turns
     * that reporting off.
     */
    var currentSSOnlineID = 0

    /**
     * Maps a line id, as a string, to the load value from NodeModel.load, widened to Long; a later
     * response for the same id overwrites the earlier entry.
     */
    var lineDelayMap: MutableMap<String, Long> = HashMap()

    /**
     * The notification channels are refreshed on every configuration change, such as a change of
     * locale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Core.updateNotificationChannels()
    }

    override fun onCreate() {
        super.onCreate()

        // Core needs this reference before the deviceStorage calls below; the intent it builds
        // opens MainActivity and is immutable.
        Core.app = this
        Core.configureIntent = {
            PendingIntent.getActivity(it, 0, Intent(it, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        }

        // On API 24 and above, this moves config.db into device storage. The custom-rules file is
        // copied from the context path to the default Acl path, then deleted, but only if it can
        // be read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // migrate old files to device storage
            Core.deviceStorage.moveDatabaseFrom(this, "config.db")
            Acl.getFile("custom-rules", this).run {
                if (canRead()) {
                    Acl.getFile("custom-rules").writeText(readText())
                    delete()
                }
            }
        }
        System.setProperty("kotlinx.coroutines.debug", "on")
        FirebaseApp.initializeApp(Core.deviceStorage)
        // 进程内只初始化一次
        if (WorkManagerImpl.getInstance() == null) WorkManagerImpl.initialize(Core.deviceStorage, androidx.work.Configuration.Builder().apply {
            // Both executors run each Runnable in a GlobalScope coroutine rather than on
            // WorkManager's default executors.
            setExecutor { GlobalScope.launch { it.run() } }
            setTaskExecutor { GlobalScope.launch { it.run() } }
        }.build())

        // Traffic stats are flushed only when direct boot is enabled and the user has already
        // unlocked the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && DataStore.directBootAware &&
            ActivityCompat.getSystemService(this, UserManager::class.java)?.isUserUnlocked == true) {
            DirectBoot.flushTrafficStats()
        }
        if (DataStore.tcpFastOpen && !TcpFastOpen.sendEnabled) {
            TcpFastOpen.enableTimeout()
        }

        // copy bundled ACL assets once per app update
        val publicStore = DataStore.publicStore
        // A missing key reads as -1, so the first launch copies the assets. Storing lastUpdateTime
        // afterwards makes later launches of the same build skip the copy. An IOException is only
        // logged and the time is still stored, so a failed copy is not tried again until the next
        // update.
        if ((publicStore.getLong("assetUpdateTime") ?: -1) != Core.packageInfo.lastUpdateTime) {
            val assetManager = assets
            try {
                for (path in assetManager.list("acl")!!) {
                    assetManager.open("acl/$path").use { input ->
                        File(Core.deviceStorage.noBackupFilesDir, path).outputStream()
                            .use { output ->
                                input.copyTo(output)
                            }
                    }
                }
            } catch (e: IOException) {
                printLog(e)
            }
            DataStore.publicStore.putLong("assetUpdateTime", Core.packageInfo.lastUpdateTime)
        }

        Core.updateNotificationChannels()

        //允许svg在旧版本sdk加载
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val crashHandler = CrashHandler.sInstance
        // The previous default handler is kept in crashHandler before it is replaced, so it can
        // still be reached after CrashHandler is installed.
        crashHandler.mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        crashHandler.mContext = applicationContext
        // 设置crash文件存储目录
        CrashHandler.PATH = this.getExternalFilesDir("crash")!!.path


        val rootDir = filesDir.absolutePath + "/mmkv"
        // MMKV stores its data under files/mmkv in app-private storage.
        MMKV.initialize(rootDir, null, MMKVLogLevel.LevelInfo)
        println("mmkv root: $rootDir")

        //存储版本号
        val versionName: String = Tools.getVersionName(this)

        XfStore.setString("version", versionName)

        //设置设备号
        XfStore.setString(
            "deviceId",
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )

        //获取多语言 并设置
        var lang = XfStore.getString("lang")
        // This runs only when no language is stored yet. A default locale with language en and
        // country US gives "en_US"; an empty country gives just "en". The value is saved, so later
        // launches reuse it.
        if (lang == null) {
            val defaultLocale: Locale = Locale.getDefault()
            if ("" == defaultLocale.country) {
                lang = defaultLocale.language
            } else {
                lang = defaultLocale.language + "_" + defaultLocale.country
            }
            XfStore.setString("lang", lang)
        }
        // LanguageDefine maps the stored code to a Locale, which is then written into the app
        // resources configuration.
        val locale = LanguageDefine.getLocal(lang)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        val timer = Timer()
        val model = NodeModel()
        val task: TimerTask = object : TimerTask() {
            // Timer runs this on its own background thread every 1000 ms, starting at once. Both
            // checks do nothing until other code sets currentSSOnlineID or userEntity.
            override fun run() {
                //刷新在线设备
                if (currentSSOnlineID > 0) {
                    model.connectLoop(
                        userEntity?.accessToken, currentSSOnlineID, object : ApiCallback {
                            override fun onSuccess(data: Any?) {
                            }

                            override fun onFailed(code: Int, data: String?) {
                            }
                        }
                    )
                }
                // Only users with groupID above 2 are checked. userOverTime is parsed as local
                // time in the yyyy-MM-dd HH:mm:ss format. A parse failure sets time to 0, which
                // always counts as expired. While expired, a login is started on every tick.
                if (userEntity != null && userEntity!!.groupID!! > 2) {
                    val userOverTime = userEntity?.userOverTime
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    var time: Long
                    try {
                        time = format.parse(userOverTime).time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        time = 0L
                    }
                    if (time < System.currentTimeMillis() - 1) {
                        val uname = XfStore.getString("uname")
                        // The stored password is decrypted with Tools.decrypt. A login is tried
                        // only when a user name is stored.
                        val upwd =
                            Tools.decrypt(XfStore.getString("upwd"))
                        if (!uname.isNullOrEmpty()) {
                            val userModel = UserModel()
                            userModel.login("1",
                                uname,
                                upwd,
                                object : ApiCallback {
                                    // On success, the new tokens are saved in XfStore and
                                    // userEntity is replaced, so the next tick reads the new
                                    // userOverTime.
                                    override fun onSuccess(data: Any?) {
                                        val loginResponseEntity: LoginResponseEntity? =
                                            data as LoginResponseEntity?
                                        loginResponseEntity?.userEntity?.let {
                                            XfStore.setString(
                                                "access_token",
                                                it.accessToken
                                            )
                                            XfStore.setString(
                                                "refresh_token",
                                                it.refreshToken
                                            )
                                            userEntity = it
                                            it.accessToken = "Null"
                                        }
                                    }

                                    override fun onFailed(code: Int, data: String?) {
                                    }
                                })
                        }
                    }
                }
            }
        }
        timer.schedule(task, 0, 1000)

        Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
            override fun run() {
                // postDelayed takes the looper of the thread running onCreate. While the tag list
                // is null or empty, this Runnable posts itself again every 500 ms. Once tags
                // exist, it loads every tag once and does not post again.
                if (tagEntityList == null || tagEntityList!!.isEmpty()) {
                    Handler(Looper.myLooper()!!).postDelayed(this, 500)
                } else {
                    val model: NodeModel = NodeModel()
                    for (tagEntity in tagEntityList!!) {
                        // One load request is sent for each tag, keyed by the tag id as a string.
                        // Each success adds the loads of that tag's lines to lineDelayMap.
                        model.load(tagEntity.id.toString(),
                            object : ApiCallback {
                                override fun onSuccess(data: Any?) {
                                    val lineLoadResponseEntity: LineLoadResponseEntity? =
                                        data as LineLoadResponseEntity?
                                    val lineLoadEntityList: List<LineLoadEntity>? =
                                        lineLoadResponseEntity?.lineLoadEntityList
                                    for (lineLoadEntity in lineLoadEntityList!!) {
                                        lineDelayMap[lineLoadEntity.id.toString()] =
                                            lineLoadEntity.load.toLong()
                                    }
                                }

                                override fun onFailed(code: Int, data: String?) {
                                }
                            })
                    }
                }
            }
        }, 500)


    }


}
