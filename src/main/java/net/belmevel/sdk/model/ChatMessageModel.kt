/*
 * Chat message persistence and upload helpers. Each db method calls the shared XfDB instance's
 * chatMsgDao, and most write methods turn the affected-row count into a Boolean that is true only
 * when at least one row changed. httpSyncUploadImage builds a multipart POST, runs it
 * synchronously on the Retrofit2 HTTP client, and maps the JSON reply into an XfImage. It returns
 * null when the request or parsing fails.
 */
package net.belmevel.sdk.model

import android.database.sqlite.SQLiteConstraintException
import java.io.File
import java.io.IOException
import net.belmevel.sdk.a.DateHelper
import net.belmevel.sdk.a.XfLog
import net.belmevel.sdk.entity.ChatMessage
import net.belmevel.sdk.entity.XfImage
import net.belmevel.sdk.retrofit.ApiCallback
import net.belmevel.sdk.retrofit.Retrofit2
import net.belmevel.sdk.room.XfDB
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject

class ChatMessageModel : _Model() {
    /**
     * Returns true when the insert succeeds. A constraint violation, such as a duplicate key, is
     * logged and gives false. Any other exception reaches the caller.
     */
    fun dbAddChatMessage(cm: ChatMessage): Boolean {
        try {
            XfDB.getInstance().chatMsgDao().insert(cm)
            return true
        } catch (e: SQLiteConstraintException) {
            XfLog.error(TAG, e.message)
        }
        return false
    }

    /**
     * Returns false when no row matched the room code, so deleting an empty room reports false.
     */
    fun dbDeleteByRoomCode(roomCode: String): Boolean {
        return XfDB.getInstance().chatMsgDao().deleteByRoomCode(roomCode) > 0
    }

    fun dbDeleteByRoomCodeUser(roomCode: String, user: Long): Boolean {
        return XfDB.getInstance().chatMsgDao().deleteByRoomUser(roomCode, user) > 0
    }

    fun dbDeleteByUUID(uuid: String): Boolean {
        return XfDB.getInstance().chatMsgDao().deleteByUUID(uuid) > 0
    }

    fun dbGetBurnMessage(): List<ChatMessage> {
        // Returns an empty list when no database instance exists. Otherwise the current time from
        // DateHelper is passed to the burn query.
        return if (XfDB.getInstance() != null) XfDB.getInstance().chatMsgDao().listByBurn(DateHelper.currentTimeMillis()) else ArrayList()
    }

    fun dbGetByKeyword(keyword: String?): List<ChatMessage> {
        // A null or empty keyword lists every message rather than running a keyword search.
        return if (keyword == null || keyword == "") XfDB.getInstance().chatMsgDao().listAll() else XfDB.getInstance().chatMsgDao().listByKeyword(keyword)
    }

    fun dbGetByMsgId(messageId: String): ChatMessage? {
        return XfDB.getInstance().chatMsgDao().getByMsgId(messageId)
    }

    fun dbGetByRoom(roomCode: String?): List<ChatMessage> {
        return XfDB.getInstance().chatMsgDao().listByRoom(roomCode)
    }

    fun dbGetByRoomNew(roomCode: String, user: Long): List<ChatMessage> {
        return XfDB.getInstance().chatMsgDao().listByRoomNew(roomCode, user)
    }

    fun dbGetBySequence(sequence: Long): ChatMessage? {
        return XfDB.getInstance().chatMsgDao().getBySequence(sequence)
    }

    fun dbGetByUUID(uuid: String): ChatMessage? {
        return XfDB.getInstance().chatMsgDao().getByUUID(uuid)
    }


    /**
     * Rows are matched by local sequence, so this returns false if no message has that sequence.
     */
    fun dbUpdateContentBySequence(sequence: Long, content: String): Boolean {
        return XfDB.getInstance().chatMsgDao().updateContent(sequence, content) > 0
    }


    /**
     * Stores the message id against the row found by sequence; dbUpdateStatus and dbGetByMsgId
     * then find the message by that id.
     */
    fun dbUpdateMsgId(sequence: Long, messageId: String): Boolean {
        return XfDB.getInstance().chatMsgDao().updateMsgId(sequence, messageId) > 0
    }

    fun dbUpdateSendTimes(sequence: Long, times: Int): Boolean {
        return XfDB.getInstance().chatMsgDao().updateSendTimes(sequence, times) > 0
    }

    /**
     * Unlike the other updates, status is matched by messageId rather than by sequence.
     */
    fun dbUpdateStatus(messageId: String, status: Int): Boolean {
        return XfDB.getInstance().chatMsgDao().updateStatus(messageId, status) > 0
    }

    fun httpAsyncUploadAudio(audio: String, callback: ApiCallback<String>) {

    }

    fun httpAsyncUploadImage(image: String, callback: ApiCallback<XfImage>) {

    }

    fun httpAsyncUploadVideo(video: String, callback: ApiCallback<String>) {

    }

    fun httpSyncUploadAudio(audio: String): String? {
        return null
    }

    /**
     * execute() is synchronous, so this blocks the calling thread until the upload finishes or
     * fails.
     */
    fun httpSyncUploadImage(image: String): XfImage? {
        val file = File(image)
        // The file is always sent with the image/png media type, whatever its actual format.
        val requestFile: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())

        val requestBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, requestFile)
            .build()

        val request: Request = Request.Builder()
            .url("https://chat-service.example/api/app/customer/uploadAvatar")
            .post(requestBody)
            .build()

        val call: Call? = Retrofit2.httpClient().newCall(request)

        try {
            call?.execute().let { response ->
                if (!response!!.isSuccessful) {
                    return null
                }
                // A missing "success" or "data" key throws JSONException, which is caught below
                // and gives null.
                JSONObject(response.body!!.string()).let { jsonObject ->
                    if (jsonObject.getBoolean("success")) {
                        // Copies name, suffix, md5, path, url and size from the "data" object into
                        // a new XfImage.
                        XfImage().apply {
                            val jsonData = jsonObject.getJSONObject("data")
                            this.name = getString(jsonData, "name")
                            this.suffix = getString(jsonData, "suffix")
                            this.md5 = getString(jsonData, "md5")
                            this.path = getString(jsonData, "path")
                            this.url = getString(jsonData, "url")
                            this.size = getLong(jsonData, "size")
                        }.let {
                            return it
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached on an unsuccessful response, when "success" is false, and after an IOException
        // or JSONException.
        return null
    }

    fun httpSyncUploadVideo(video: String): String? {
        return null
    }

    companion object {
        /**
         * Used as the log tag when a failed insert is reported.
         */
        private const val TAG = "ChatMessageModel"
    }
}
