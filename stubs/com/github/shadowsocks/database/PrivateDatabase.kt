// Stand-in for the VPN engine core's profile database (not served): profiles kept in memory.
package com.github.shadowsocks.database

object PrivateDatabase {
    val profileDao = ProfileDao()

    class ProfileDao {
        internal val rows = LinkedHashMap<Long, Profile>()
        internal var lastId = 0L

        fun listAll(): List<Profile> = rows.values.map { it.copy() }
        fun deleteAll() = rows.clear()
    }
}
