/*
 * Sends the caller's userInfo string to the connect-entry endpoint and builds a ConnectEntry
 * holding the server ip, three ports, a user id and a user type. The request is queued on the
 * shared client from Retrofit2, so the callback fires later on an OkHttp worker thread. The
 * reply's success flag is not read here: any 2xx body that contains a data object is treated as a
 * result.
 */
package net.belmevel.sdk.model;

import java.io.IOException;
import java.util.HashMap;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.ConnectEntry;
import net.belmevel.sdk.retrofit.ApiCallback;
import net.belmevel.sdk.retrofit.Retrofit2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryModel extends _Model {

    private final static String TAG = EntryModel.class.getSimpleName();


    public void getConnectEntry(String userInfo, ApiCallback<ConnectEntry> callback) {
        HashMap<String, String> requestBodyMap = new HashMap<>();
        // Produces a body like {"userInfo":"..."} with the single key the endpoint expects.
        requestBodyMap.put("userInfo", userInfo);
        RequestBody body = RequestBody.create(new JSONObject(requestBodyMap).toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.chat.example/api/app/entry/getConnectEntry")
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
                        // getJSONObject throws if data is absent or not an object, so an error
                        // reply without data ends in the catch as "exception" rather than with the
                        // server's code.
                        JSONObject data = jsonObject.getJSONObject("data");
                        ConnectEntry connectEntry = new ConnectEntry();
                        // Each field is read by its key name through helpers inherited from
                        // _Model; the three port fields are filled from their own separate keys.
                        connectEntry.ip = getString(data,"ip");
                        connectEntry.tcpPort = getInt(data, "tcpPort");
                        connectEntry.dubboPort = getInt(data, "dubboPort");
                        connectEntry.websocketPort = getInt(data, "websocketPort");
                        connectEntry.userId = getLong(data, "userId");
                        connectEntry.userType = getString(data, "userType");
                        if (callback != null) {
                            callback.onSuccess(connectEntry);
                        }
                    } catch (IOException | JSONException e) {
                        if (callback != null) {
                            callback.onFailed("exception", e.getMessage());
                        }
                    }
                } else if (callback != null) {
                    // Non-2xx statuses go out as the status string, for example "502", together
                    // with the HTTP reason message.
                    callback.onFailed(String.valueOf(response.code()), response.message());
                }
            }
        });
    }

}
