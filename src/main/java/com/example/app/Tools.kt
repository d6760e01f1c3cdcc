/*
 * Stateless helpers called from across the app: an AES-CBC cipher whose output travels as Base64
 * text, an MD5 hex digest, a millisecond-to-clock formatter, the app's version name and progress
 * bar tinting. encrypt and decrypt share one key and IV, so decrypt can read only what encrypt
 * produced.
 */
package com.example.app

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * App helpers: the stored password's and the API replies' cipher, md5, times, version, colours.
 */
object Tools {
    /**
     * Each of these strings is 16 characters long, which gives 16 bytes and therefore AES-128.
     * Because the same key and IV are used on every call, the same text always encrypts to the
     * same Base64 string.
     */
    private val key = SecretKeySpec("xvpn-hgr-key-016".toByteArray(), "AES")
    private val iv = IvParameterSpec("xvpn-hgr-iv-0016".toByteArray())

    /**
     * A fresh Cipher is built on every call, so no cipher state is shared between calls or
     * threads.
     */
    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, key, this@Tools.iv) }

    /**
     * A null input is encrypted as the empty string, so the result is never null.
     */
    @JvmStatic
    fun encrypt(s: String?): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal((s ?: "").toByteArray()))

    /** A text that is not this cipher's (a plain reply) comes back as it is. */
    @JvmStatic
    fun decrypt(s: String?): String? {
        if (s == null) return null
        // The input is trimmed before Base64 decoding, so a trailing newline in a reply does not
        // send it to the catch. Base64 errors and padding errors both end up there.
        return try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(s.trim())))
        } catch (e: Exception) {
            s
        }
    }

    /**
     * Each digest byte is printed as two lowercase hex digits, giving a 32-character string.
     */
    @JvmStatic
    fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Milliseconds as HH:mm:ss. */
    @JvmStatic
    fun toHMS(ms: Long): String {
        // For example, 3725000 ms becomes 3725 s and then 01:02:05. Leftover milliseconds are
        // dropped, and hours are not wrapped at 24, so 90000000 ms gives 25:00:00.
        val s = ms / 1000
        return "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
    }

    /**
     * A null versionName becomes the empty string.
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun setColors(progressBar: ProgressBar?, bgColor: Int, progressColor: Int) {
        progressBar?.progressBackgroundTintList = ColorStateList.valueOf(bgColor)
        progressBar?.progressTintList = ColorStateList.valueOf(progressColor)
    }
}

/**
 * Lets a millisecond count be written as ms.toHMS(), with the same result as Tools.toHMS.
 */
fun Long.toHMS(): String = Tools.toHMS(this)
