/*
 * Fetches one page of offline chat messages for the given identifiers and turns it into a Page of
 * OfflineMessageItem. The request is posted asynchronously through the shared OkHttp client, and
 * the response handler reports to the ApiCallback on an OkHttp thread. It uses the same scheme as
 * the other models: HTTP errors carry the status, success false carries the server code and msg,
 * and read or parse failures carry "exception". Paging metadata and item fields use the lenient
 * _Model getters, while the data objects themselves are required.
 */
package net.belmevel.sdk.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.OfflineMessageItem;
import net.belmevel.sdk.entity.Page;
import net.belmevel.sdk.retrofit.ApiCallback;
import net.belmevel.sdk.retrofit.Retrofit2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineMessageModel extends _Model{

    /**
     * currentPage and pageSize go out as JSON numbers because the map holds Objects. They are
     * passed on unchecked, so their valid range is whatever the server accepts.
     */
    public void offlineMessagePageQuery(String deviceId, String customerId, int currentPage, int pageSize, final ApiCallback<Page<OfflineMessageItem>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", deviceId);
        map.put("merchantId", customerId);
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(object.toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.helpdesk.example/api/app/user/offline/queryAllMessage")
                .post(body)
                .build();

        Call call = Retrofit2.httpClient().newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                XfLog.debug(TAG, "onResponse: code=" + e.getMessage());
                if (callback != null) {
                    callback.onFailed("exception", e.getMessage());
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                XfLog.debug(TAG, "onResponse: code=" + response.code());
                if (response.isSuccessful()) {
                    try {
                        String ret = response.body().string();
                        JSONObject ret_j = new JSONObject(ret);
                        if (ret_j.getBoolean("success")) {
                            // The outer data object holds the paging fields and an inner array
                            // also named data. For example,
                            // {"pageNo":1,"pageSize":20,"count":45,"data":[...]} gives a Page with
                            // pageNo 1, pageSize 20 and count 45, whose list holds the array's
                            // items.
                            JSONObject jsd = ret_j.getJSONObject("data");
                            Page<OfflineMessageItem> page = new Page<>();
                            // Missing paging fields become 0 rather than failing, so a count of 0
                            // can mean either an empty result or an absent field.
                            page.setPageNo(getInt(jsd, "pageNo"));
                            page.setPageSize(getInt(jsd, "pageSize"));
                            page.setCount(getInt(jsd, "count"));

                            // The inner array is read strictly: if it is missing, the whole page
                            // fails with "exception", even when the paging fields were present.
                            JSONArray jsa = jsd.getJSONArray("data");
                            List<OfflineMessageItem> list = new ArrayList<>();
                            int len = jsa.length();
                            for (int i = 0; i < len; i++) {
                                JSONObject o = jsa.getJSONObject(i);
                                // Every field is copied one by one through the lenient getters. An
                                // item missing, say, timestamp still appears in the list with
                                // timestamp 0, and missing strings are null.
                                OfflineMessageItem item = new OfflineMessageItem();
                                item.apiVersion = getString(o, "apiVersion");
                                item.chatRoomId = getString(o, "chatRoomId");
                                item.cmd = getInt(o, "cmd");
                                item._content = getString(o, "_content");
                                item.contentType = getString(o, "contentType");
                                item.dbPath = getString(o, "dbPath");
                                item.deviceId = getString(o, "deviceId");
                                item.fireTime = getLong(o, "fireTime");
                                item.forward = getBoolean(o, "forward");
                                item.houseId = getString(o, "houseId");
                                item.jsonContent = getString(o, "jsonContent");
                                item.messageId = getString(o, "messageId");
                                item.messageUUID = getString(o, "messageUUID");
                                // This pageSize is a per-message field, separate from the
                                // page-level pageSize set above.
                                item.pageSize = getInt(o, "pageSize");
                                item.platFormType = getString(o, "platFormType");
                                item.platformVersion = getString(o, "platformVersion");
                                item.quote = getBoolean(o, "quote");
                                item.quoteId = getString(o, "quoteId");
                                item.receiverId = getString(o, "receiverId");
                                item.receiverNickName = getString(o, "receiverNickName");
                                item.receiveType = getInt(o, "receiveType");
                                item.senderId = getString(o, "senderId");
                                item.senderNickName = getString(o, "senderNickName");
                                item.senderType = getString(o, "senderType");
                                item.sequence = getLong(o, "sequence");
                                item.timestamp = getLong(o, "timestamp");
                                item.withdraw = getBoolean(o, "withdraw");
                                item.encryptKey = getString(o, "encryptKey");
                                item.sign = getString(o, "sign");
                                item.referenceUuId = getString(o, "referenceUuId");
                                list.add(item);
                            }

                            // The list is attached only after the loop finishes, so the callback
                            // never sees a partly filled page; a parse error midway goes to
                            // onFailed instead.
                            page.setData(list);
                            if (callback != null) {
                                callback.onSuccess(page);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed(ret_j.getString("code"), ret_j.getString("msg"));
                            }
                        }
                    } catch (IOException | JSONException e) {
                        if (callback != null) {
                            callback.onFailed("exception", e.getMessage());
                        }
                    }
                } else if (callback != null) {
                    callback.onFailed(String.valueOf(response.code()), response.message());
                }
            }
        });
    }

    /**
     * This private tag hides the public _Model.TAG, so the anonymous callback's log lines use this
     * name.
     */
    private static final String TAG = "OfflineMessageModel";
}
