/*
 * Reacts to each config response for the launcher. On success it stores the config and the skip
 * list, then either shows the upgrade dialog when the service is closed or starts a login with
 * saved credentials. In both cases it then reports device details and uploads crash data. A null
 * response only shows a network error toast.
 */
package com.example.xvpn.activity

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.app.CrashHandler
import com.example.app.Tools
import com.example.app.XfStore
import com.example.xvpn.dialog.UpgradeDialog
import com.example.xvpn.entity.ConfigResponseEntity
import com.example.xvpn.http.ApiService
import com.example.xvpn.http.ProxyConfig
import com.example.xvpn.http.Retrofit2
import com.example.xvpn.model.AppModelSetupStatsCallback
import com.example.xvpn.viewmodel.LauncherLoginCallback
import com.example.xvpn.viewmodel.LauncherSetStjCallback
import com.xfast.hgr.R
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.util.Locale

class ConfigObserver internal constructor(private val activity: LauncherActivity) :
    Observer<ConfigResponseEntity?> {
    override fun onChanged(responseEntity: ConfigResponseEntity?) {
        if (responseEntity != null) {
            activity.app.configEntity = responseEntity.configEntity
            // The list is assigned to a global in ProxyConfig, so each new config replaces the
            // previous list rather than adding to it.
            ProxyConfig.listFilterIP = responseEntity.configEntity.skipServerIPList
            // Only a value of 1 shows the dialog and skips the login; any other value goes on to
            // the saved-credentials login.
            if (responseEntity.configEntity.serviceClosed == 1) {
                val upgradeDialog = UpgradeDialog()
                // show() can throw IllegalStateException once the activity state is saved;
                // catching it lets the stats report below still run.
                try {
                    upgradeDialog.show(activity.supportFragmentManager, upgradeDialog.TAG)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            } else {
                val username = XfStore.getString("uname")
                var password = XfStore.getString("upwd")
                // The stored password is decrypted before the emptiness check, so a value that
                // decrypts to empty counts as missing.
                password = Tools.decrypt(password)
                if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                    // Setting null instead of calling login reports that no saved credentials
                    // exist, with no network request.
                    activity.viewModel.loginLiveData.value = null
                } else {
                    val viewModel = activity.viewModel
                    val userModel = viewModel.userModel
                    val listener = LauncherLoginCallback(viewModel)
                    userModel.login(
                        "1",
                        username,
                        password,
                        listener
                    )
                }
            }
            val viewModel = activity.viewModel
            val appModel = viewModel.appModel
            val listener = LauncherSetStjCallback()
            val deviceId = XfStore.getString("deviceId")
            //获取手机mac地址
            var macAddress: String? = null
            val context: Context = activity.activity
            val sdkVersionInt = Build.VERSION.SDK_INT

            // The MAC address is read one of three ways by SDK level. Below M it comes from
            // WifiManager. From M up to below N a process reads the wlan0 address file. From N on
            // it comes from the wlan0 NetworkInterface.
            if (sdkVersionInt < Build.VERSION_CODES.M) {
                val wifiManager =
                    context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                var winfo: WifiInfo? = null
                try {
                    winfo = wifiManager.connectionInfo
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                if (winfo != null) {
                    macAddress = winfo.macAddress
                    if (!TextUtils.isEmpty(macAddress)) {
                        // A fixed locale makes the upper-casing independent of the device's
                        // default locale.
                        macAddress = macAddress.uppercase(Locale.ENGLISH)
                    }
                }
            } else if (sdkVersionInt < Build.VERSION_CODES.N) {
                try {
                    val process = Runtime.getRuntime().exec("cat/sys/class/net/wlan0/address")
                    val ir = InputStreamReader(process.inputStream)
                    val input = LineNumberReader(ir)
                    // Only the first output line is used; if there is none, macAddress stays null
                    // and is turned into an empty string further down.
                    val line = input.readLine()
                    if (line != null) {
                        macAddress = line.trim()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val all = NetworkInterface.getNetworkInterfaces()
                    if (all != null) {
                        val builder = StringBuilder()
                        while (all.hasMoreElements()) {
                            val nif = all.nextElement()
                            // Only the interface named wlan0 is read; if none matches, the builder
                            // stays empty and macAddress becomes an empty string.
                            if (nif.name == "wlan0") {
                                val macBytes = nif
                                    .hardwareAddress
                                for (b in macBytes) {
                                    // Each byte becomes two upper-case hex digits and a colon,
                                    // e.g. bytes 0x0A and 0xFF give "0A:FF:" before the last colon
                                    // is removed.
                                    builder.append(String.format("%02X:", b))
                                }
                                // The check avoids deleting from an empty builder when the address
                                // has no bytes.
                                if (!TextUtils.isEmpty(builder)) {
                                    builder.deleteCharAt(builder.length - 1)
                                }
                                break
                            }
                        }
                        macAddress = builder.toString()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // Any exception while reading interfaces leaves an empty MAC rather than null.
                    macAddress = ""
                }
            }
            val phoneModel = Build.MODEL // 手机型号
            val androidVersion = Build.VERSION.RELEASE // 系统版本
            // The first two branches can leave null, so null is made empty before it goes into the
            // signature and request.
            if (macAddress == null) {
                macAddress = ""
            }
            // The hash covers the four values joined in this order with a fixed suffix, so
            // changing the order or the suffix changes md5Sign for the same inputs.
            val md5Sign = Tools.md5(deviceId + macAddress + phoneModel + androidVersion + "MD5_SIGN_SALT")

            // The request is built directly through Retrofit and enqueued asynchronously;
            // AppModelSetupStatsCallback receives appModel and the listener to handle the reply.
            Retrofit2.instance.create(ApiService::class.java)
                .setupstj(deviceId, macAddress, phoneModel,androidVersion,md5Sign)
                .enqueue(AppModelSetupStatsCallback(appModel, listener))
            // This runs on every non-null config, right after the stats request is queued.
            CrashHandler.sInstance.uploadExceptionToServer()
        }else {
            Toast.makeText(activity.activity, R.string.xvpn_network_error, Toast.LENGTH_LONG)
                .show()
        }
    }

}
