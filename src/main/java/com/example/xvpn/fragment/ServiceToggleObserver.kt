/*
 * Observer that toggles the shadowsocks service. A non-null value shows OvertimeDialog, and a
 * missing line shows a toast. A running service is stopped. Otherwise the local ports are written
 * and old profiles are cleared. A profile is then built from the current line and user, saved and
 * stored as profileId before Core.startService runs.
 */
package com.example.xvpn.fragment

import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.app.XfStore
import com.example.xvpn.dialog.OvertimeDialog
import com.github.shadowsocks.Core
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.printLog
import com.xfast.hgr.R
import java.io.IOException
import java.sql.SQLException
import java.util.Locale

class ServiceToggleObserver(private val fragment: MainVpnFragment) : Observer<String?> {
    override fun onChanged(s: String?) {
        // Only a null emission goes on to connect or disconnect.
        if (s != null) {
            //会员过期了
            OvertimeDialog().show(fragment.childFragmentManager)
            return
        }
        if (fragment.app.currentLineEntity == null) {
            Toast.makeText(fragment.context, fragment.getString(R.string.xvpn_select_line), Toast.LENGTH_SHORT).show()
            return
        }
        if (fragment.state.canStop) { //已连接
            Core.stopService()
        } else { //未连接
            // Local proxy port 1080 and local DNS port 5450 are written as strings before each
            // start.
            DataStore.publicStore.putString("portProxy", 1080.toString())
            DataStore.publicStore.putString("portLocalDns", 5450.toString())
            // An unopenable database is rethrown as IOException. Any other SQLException is logged
            // and skips the cleanup.
            val allProfiles: List<Profile>? = try {
                PrivateDatabase.profileDao.listAll()
            } catch (ex: SQLiteCantOpenDatabaseException) {
                throw IOException(ex)
            } catch (ex: SQLException) {
                ex.printLog()
                null
            }
            // Old profiles and DirectBoot data are removed so earlier connections' profiles do not
            // pile up.
            if (allProfiles != null) {
                PrivateDatabase.profileDao.deleteAll()
                DirectBoot.clean()
            }
            //建立tunnel
            val profile: Profile = ProfileManager.createProfile()
            // The name joins line name, ssname and user name with "___". userEntity must be
            // non-null here, or this throws.
            profile.name =
                fragment.app.currentLineEntity!!.name + "___" + fragment.app.currentLineEntity!!.ssname.toString() + "___" + fragment.app.userEntity!!.userName
            profile.host = fragment.app.currentLineEntity!!.vpnIP
            profile.remotePort = fragment.app.currentLineEntity!!.ssPort
            profile.password = fragment.app.currentLineEntity!!.ssPassword
            // Lowercasing with Locale.ROOT keeps the device locale from changing the method name.
            profile.method = fragment.app.currentLineEntity!!.ssType.lowercase(Locale.ROOT)
            // 全局模式走 jiandan-all，智能模式走 jiandan-ss
            profile.route = if (XfStore.getString("proxyMode") == "global") "jiandan-all" else "jiandan-ss"
            ProfileManager.updateProfile(profile)
            // Select the saved profile (or a fresh one) as the active profile
            val activeProfile = ProfileManager.getProfile(profile.id) ?: ProfileManager.createProfile()
            DataStore.publicStore.putLong("profileId", activeProfile.id)
            Core.startService()
        }
    }
}
