/*
 * Asks the server for a datacenter id by posting an empty JSON object and returns the id as a Long
 * through an ApiCallback. The call is queued on the shared client from Retrofit2 and answered
 * later on an OkHttp worker thread. Failures reach onFailed with "exception" for transport or
 * parse errors, the HTTP status for non-2xx replies, or the server's own code and msg when success
 * is false.
 */
package net.belmevel.sdk.model;

import java.io.IOException;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.retrofit.ApiCallback;
import net.belmevel.sdk.retrofit.Retrofit2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DataCenterModel extends _Model {

    private final static String TAG = DataCenterModel.class.getSimpleName();

    public void query(ApiCallback<Long> callback) {
        // The endpoint takes no parameters, so the body is the literal {}.
        RequestBody body = RequestBody.create(new JSONObject().toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.chat.example/api/app/user/datacenter/queryDatacenterId")
                .post(body)
                .build();
        Call call = Retrofit2.httpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XfLog.debug(TAG, "onResponse: code=" + e.getMessage());
                if (callback != null) {
                    // Network errors and timeouts surface as code "exception" with the exception
                    // text.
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
                            // data must be convertible to a long; otherwise getLong throws
                            // JSONException and the catch reports "exception".
                            long data = jsonObject.getLong("data");
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        } else {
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
                    // For a 403 reply the caller gets onFailed("403", response message).
                    callback.onFailed(String.valueOf(response.code()), response.message());
                }
            }
        });
    }

}
