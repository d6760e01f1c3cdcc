/*
 * Fetches the list of KefuType entries for a merchant by posting its merchantId and mapping each
 * element of the reply's data array. The call is queued on the shared client from Retrofit2, so
 * the list is delivered later on an OkHttp worker thread through onSuccess. When the server sets
 * success to false, or the transport, HTTP status or JSON parsing fails, onFailed gets a code and
 * message instead.
 */
package net.belmevel.sdk.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.KefuType;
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

public class KefuModel extends _Model {

    private final static String TAG = KefuModel.class.getSimpleName();


    public void kefuTypeList(String merchantId, ApiCallback<List<KefuType>> callback) {
        HashMap<String, String> requestBodyMap = new HashMap<>();
        // The body becomes {"merchantId":"..."} with the caller's value.
        requestBodyMap.put("merchantId", merchantId);
        RequestBody body = RequestBody.create(new JSONObject(requestBodyMap).toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.chat.example/api/app/questionType/findByMerchantId")
                .post(body)
                .build();
        Call call = Retrofit2.httpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XfLog.debug(TAG, "onResponse: code=" + e.getMessage());
                if (callback != null) {
                    callback.onFailed("exception", e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                XfLog.debug(TAG, "onResponse: code=" + response.code());
                if (response.isSuccessful()) {
                    try {
                        String json = response.body().string();
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // data must be an array; an empty array still succeeds and yields an
                            // empty list.
                            JSONArray data = jsonObject.getJSONArray("data");
                            List<KefuType> list = new ArrayList<>();
                            // j caches the array length so it is read once, and the list keeps the
                            // array's order.
                            for (int i = 0, j = data.length(); i < j; i++) {
                                // Every element must be an object; one bad element throws, and the
                                // whole list is dropped in favour of onFailed("exception", ...).
                                JSONObject obj = data.getJSONObject(i);
                                KefuType type = new KefuType();
                                // The server's skillGroupId key fills kefuId and content fills
                                // kefuName, read through helpers inherited from _Model.
                                type.kefuId = getLong(obj, "skillGroupId");
                                type.kefuName = getString(obj, "content");
                                list.add(type);
                            }
                            if (callback != null) {
                                callback.onSuccess(list);
                            }
                        } else {
                            // Server-side failures pass through the reply's code and msg, and both
                            // keys must exist or the catch reports "exception".
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            if (callback != null) {
                                callback.onFailed(code, msg);
                            }
                        }
                    } catch (IOException | JSONException e) {
                        if (callback != null) {
                            callback.onFailed("exception", e.getMessage());
                        }
                    }
                } else if (callback != null) {
                    // For example, a 401 reply becomes onFailed("401", message).
                    callback.onFailed(String.valueOf(response.code()), response.message());
                }
            }
        });
    }


}
