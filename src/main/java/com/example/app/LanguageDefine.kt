/*
 * Turns a stored language code into a Locale, and into the value sent as lang= to the server.
 * getApiValue is built on getLocal.
 */
package com.example.app

import java.util.Locale

/**
 * 多语言：保存的语言代码（"en"、"zh_tw"、"zh_CN"、"zh_TW"、系统的 "语言_国家"，null 跟随系统）
 */
object LanguageDefine {

    // 语言代码对应的 Locale
    @JvmStatic
    fun getLocal(lang: String?): Locale {
        // A null or empty code means following the system, so the device's current default Locale
        // is returned.
        if (lang.isNullOrEmpty()) {
            return Locale.getDefault()
        }
        val parts = lang.split("_")
        // The country part is upper-cased and any parts after it are ignored. For example, "zh_tw"
        // gives Locale("zh", "TW") and "en" gives Locale("en").
        return if (parts.size > 1) Locale(parts[0], parts[1].uppercase(Locale.ROOT)) else Locale(parts[0])
    }

    // 接口 lang= 后面的值
    @JvmStatic
    fun getApiValue(lang: String?): String {
        val locale = getLocal(lang)
        return when {
            locale.language == "en" -> "en"
            // Any Chinese locale in TW, HK or MO maps to "zh_tw". Every other locale, whatever its
            // language, falls to "zh_cn".
            locale.language == "zh" && (locale.country == "TW" || locale.country == "HK" || locale.country == "MO") -> "zh_tw"
            else -> "zh_cn"
        }
    }
}
