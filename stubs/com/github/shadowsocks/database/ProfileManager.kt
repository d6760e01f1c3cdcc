// Stand-in for the VPN engine core's ProfileManager (not served): stores copies, so only saved changes are kept.
package com.github.shadowsocks.database

object ProfileManager {
    private val dao get() = PrivateDatabase.profileDao

    fun createProfile(): Profile = Profile(id = ++dao.lastId).also { dao.rows[it.id] = it.copy() }

    fun updateProfile(profile: Profile) {
        dao.rows[profile.id] = profile.copy()
    }

    fun getProfile(id: Long): Profile? = dao.rows[id]?.copy()
}
