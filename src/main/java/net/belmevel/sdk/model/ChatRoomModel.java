/*
 * Posts a JSON body holding one data string to the chat room info endpoint and turns the reply
 * into a ChatRoom delivered through an ApiCallback. The request is queued on the shared client
 * from Retrofit2, so results arrive later on an OkHttp worker thread rather than on the caller's
 * thread. Outcomes reach the caller only through onSuccess or onFailed, and a null callback means
 * the request runs with no one notified.
 */
package net.belmevel.sdk.model;

import java.io.IOException;
import java.util.HashMap;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.ChatRoom;
import net.belmevel.sdk.retrofit.ApiCallback;
import net.belmevel.sdk.retrofit.Retrofit2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomModel extends _Model {

    private final static String TAG = ChatRoomModel.class.getSimpleName();


    public void queryChatRoom(String data, ApiCallback<ChatRoom> callback) {
        HashMap<String, String> requestBodyMap = new HashMap<>();
        requestBodyMap.put("data", data);
        // The map serialises to an object with one key, so data "abc" becomes {"data":"abc"}, sent
        // with the JSON media type from Retrofit2.
        RequestBody body = RequestBody.create(new JSONObject(requestBodyMap).toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.chat.example/api/app/user/offline/queryChatRoomInfo")
                .post(body)
                .build();
        Call call = Retrofit2.httpClient().newCall(request);
        // enqueue returns at once and the reply is handled later on OkHttp's thread, so callers
        // must not assume the callback runs on the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XfLog.debug(TAG, "onResponse: code=" + e.getMessage());
                if (callback != null) {
                    // Transport failures such as no network or a timeout are reported with the
                    // fixed code "exception" and the exception message.
                    callback.onFailed("exception", e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                XfLog.debug(TAG, "onResponse: code=" + response.code());
                // isSuccessful covers HTTP 200 to 299; any other status skips body parsing.
                if (response.isSuccessful()) {
                    try {
                        String json = response.body().string();
                        JSONObject jsonObject = new JSONObject(json);
                        // The body must carry a boolean success field; if it is missing,
                        // getBoolean throws JSONException and the catch below reports "exception".
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            ChatRoom chatRoom = new ChatRoom();
                            // Fields are read by their JSON key names through helpers inherited
                            // from _Model.
                            chatRoom.chatRoomCode = getString(data, "chatRoomCode");
                            chatRoom.customerInfo = getString(data, "customerInfo");
                            chatRoom.customerName = getString(data, "customerName");
                            chatRoom.extend = getString(data, "extend");
                            chatRoom.guestInfo = getString(data, "guestInfo");
                            chatRoom.guestName = getString(data, "guestName");
                            chatRoom.customerName = getString(data, "customerName");
                            chatRoom.latelyTime = getLong(data, "latelyTime");
                            chatRoom.userTypeLong = getInt(data, "userTypeLong");
                            if (callback != null) {
                                callback.onSuccess(chatRoom);
                            }
                        } else {
                            // On a server-reported failure its own code and msg strings are passed
                            // through; both must be present or the catch reports "exception"
                            // instead.
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (callback != null) {
                                callback.onFailed(code, msg);
                            }
                        }
                    } catch (IOException | JSONException e) {
                        // Read errors and malformed JSON collapse into the code "exception", so
                        // the caller sees one failure shape.
                        if (callback != null) {
                            callback.onFailed("exception", e.getMessage());
                        }
                    }
                } else if (callback != null) {
                    // Non-2xx replies pass the status as a string, so a 500 yields onFailed("500",
                    // message).
                    callback.onFailed(String.valueOf(response.code()), response.message());
                }
            }
        });
    }

}
