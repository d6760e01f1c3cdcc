/*
 * Orders tags by a usage count read from the xvpn MMKV store under tagTimes plus the tag ID,
 * highest first; a missing count reads as 0.
 */
package com.example.xvpn.activity

import com.example.xvpn.entity.TagEntity
import com.tencent.mmkv.MMKV
import java.util.Comparator

object TagComparator : Comparator<Any?> {
    override fun compare(obj1: Any?, obj2: Any?): Int {
        val tagEntity = obj1 as TagEntity
        val otherTagEntity = obj2 as TagEntity
        val kv = MMKV.mmkvWithID("xvpn")
        val timesKey = "tagTimes" + tagEntity.id
        val times = kv!!.decodeInt(timesKey, 0)
        val otherKv = MMKV.mmkvWithID("xvpn")
        val otherTimesKey = "tagTimes" + otherTagEntity.id
        val otherTimes = otherKv!!.decodeInt(otherTimesKey, 0)

        // Comparing in reverse gives descending order, e.g. counts 5 and 2 put the tag with 5
        // first.
        return otherTimes.compareTo(times)
    }

}
