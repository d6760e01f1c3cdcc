/*
 * Wraps four helpdesk endpoints as asynchronous calls. Each public method turns its arguments into
 * a JSON object, posts it with the shared OkHttp client from Retrofit2, and reports back only
 * through the supplied ApiCallback. Every response handler follows the same order: a transport
 * failure or a non-2xx status goes straight to onFailed; otherwise the body is parsed, and its
 * success flag decides between mapping data into entities and passing on the server's code and
 * msg. Field reads inside data go through the lenient _Model getters, so absent fields become
 * defaults rather than errors.
 */
package net.belmevel.sdk.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.entity.CommonProblem;
import net.belmevel.sdk.entity.MerchantIntroduce;
import net.belmevel.sdk.entity.MerchantMode;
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

public class MerchantModel extends _Model {

    /**
     * Log tag for the debug lines written by the callbacks below; it hides the public _Model.TAG
     * inside this class.
     */
    private static final String TAG = "MerchantModel";

    /**
     * 获取常见问题
     * @param callback
     */
    public void getCommonProblem(final ApiCallback<List<CommonProblem>> callback) {
        // The endpoint takes no parameters, so an empty JSON object is posted as the body.
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(object.toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.helpdesk.example/api/app/commonProblem/queryAllCommonProblem")
                .post(body)
                .build();

        // enqueue returns at once; the Callback methods run later on an OkHttp dispatcher thread,
        // so callers must not assume their ApiCallback fires on the thread that made the request.
        Call call = Retrofit2.httpClient().newCall(request);
        call.enqueue(new Callback() {

            // Network-level failures such as timeouts or refused connections arrive here. They are
            // reported with the fixed code "exception" and the IOException message, the same code
            // used for read and parse errors below.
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
                // Three failure channels reach onFailed. A non-2xx status passes the status as
                // text, for example "404". A body whose success flag is false passes the server's
                // code and msg. An unreadable or malformed body passes "exception".
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body, which can be read only once, and buffers the
                        // whole payload in memory before parsing.
                        String ret = response.body().string();
                        JSONObject ret_j = new JSONObject(ret);
                        // getBoolean throws if success is missing or not a boolean, so such a body
                        // lands in the catch block and is reported as "exception" rather than as a
                        // server error.
                        if (ret_j.getBoolean("success")) {
                            // The list sits under data.commonProblemVOS, and both levels are read
                            // strictly, so a missing data object or array fails the whole call.
                            // Missing fields inside each problem only fall back to defaults.
                            JSONArray jsa = ret_j.getJSONObject("data").getJSONArray("commonProblemVOS");
                            List<CommonProblem> list = new ArrayList<>();
                            int len = jsa.length();
                            for (int i = 0; i < len; i++) {
                                JSONObject o = jsa.getJSONObject(i);
                                CommonProblem item = new CommonProblem();
                                item.id = getLong(o, "id");
                                // fatherId in the payload maps to parentId; an item without
                                // fatherId gets 0.
                                item.parentId = getLong(o, "fatherId");
                                item.question = getString(o, "questionName");
                                item.content = getString(o, "content");
                                item.icon = getString(o, "icon");
                                item.link = getString(o, "link");
                                item.hasChild = getBoolean(o, "hasChild");
                                // Children are parsed only when hasChild is true; otherwise childs
                                // is left untouched here.
                                if (item.hasChild) {
                                    item.childs = fetchChild(getJSONArray(o, "childs"));
                                }
                                list.add(item);
                            }
                            if (callback != null) {
                                callback.onSuccess(list);
                            }
                        } else {
                            if (callback != null) {
                                // If the failure body lacks code or msg, getString throws and the
                                // catch block reports "exception" instead.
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

            // Recursively maps a childs array into CommonProblem items with the same field mapping
            // as the top level, and descends again for every item whose hasChild is true.
            // getJSONArray yields null when childs is absent or not an array, and a null array
            // gives an empty list. So hasChild true with no childs produces an empty child list
            // rather than an error. Depth is bounded only by the nesting in the response.
            private List<CommonProblem> fetchChild(JSONArray jsa) throws JSONException {
                List<CommonProblem> list = new ArrayList<>();
                if (jsa == null) {
                    return list;
                }
                int len = jsa.length();
                for (int i = 0; i < len; i++) {
                    JSONObject o = jsa.getJSONObject(i);
                    CommonProblem item = new CommonProblem();
                    item.id = getLong(o, "id");
                    item.parentId = getLong(o, "fatherId");
                    item.question = getString(o, "questionName");
                    item.content = getString(o, "content");
                    item.icon = getString(o, "icon");
                    item.link = getString(o, "link");
                    item.hasChild = getBoolean(o, "hasChild");
                    if (item.hasChild) {
                        item.childs = fetchChild(getJSONArray(o, "childs"));
                    }
                    list.add(item);
                }
                return list;
            }
        });
    }

    /**
     * 获取商户介绍
     * @param merchantId
     * @param callback
     */
    public void getIntroduce(String merchantId, final ApiCallback<MerchantIntroduce> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("merchantId", merchantId);
        // The map becomes a body such as {"merchantId":"42"}, with the id sent as a JSON string.
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(object.toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.helpdesk.example/api/app/introduce/viewForApp")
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
                            // data must be an object: if it is absent, the call fails with
                            // "exception", while missing fields inside it default to 0 or null.
                            JSONObject o = ret_j.getJSONObject("data");
                            MerchantIntroduce item = new MerchantIntroduce();
                            item.setId(getLong(o, "id"));
                            item.setMerchantId(getString(o, "merchantId"));
                            item.setIcon(getString(o, "icon"));
                            item.setTitle(getString(o, "title"));
                            item.setContent(getString(o, "content"));
                            if (callback != null) {
                                callback.onSuccess(item);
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
     * 获取商户信息
     * @param merchantKey
     * @param callback
     */
    public void getMode(String merchantKey, final ApiCallback<MerchantMode> callback) {
        Map<String, String> map = new HashMap<>();
        // The lookup key is merchantKey, not merchantId, so the body is {"merchantKey":"..."}.
        map.put("merchantKey", merchantKey);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(object.toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
                .url("https://api.helpdesk.example/api/app/merchant/findByModel")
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
                            JSONObject o = ret_j.getJSONObject("data");
                            MerchantMode item = new MerchantMode();
                            item.setId(getLong(o, "id"));
                            // model is read as a number; a missing value yields 0, which cannot be
                            // told apart from a real model of 0.
                            item.setModel(getLong(o, "model"));
                            if (callback != null) {
                                callback.onSuccess(item);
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
     * Posts the four customer fields as JSON strings and returns the server's data field as text
     * through the callback, without further parsing.
     */
    public void setInfo(String deviceId, String customerId, String customerName, String extendDefault, ApiCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        map.put("customerId", customerId);
        map.put("customerName", customerName);
        map.put("extendDefault", extendDefault);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(object.toString(), Retrofit2.MEDIA_TYPE_JSON);
        Request request = new Request.Builder()
            .url("https://api.helpdesk.example/api/app/customer/addOrUpdateCustomer")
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
                            // data is read with the strict getString, so a success body without
                            // data fails with "exception" instead of delivering null.
                            String data = ret_j.getString("data");
                            if (callback != null) {
                                callback.onSuccess(data);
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
}
