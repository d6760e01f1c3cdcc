/*
 * Issues the app's node-related HTTP requests through the shared Retrofit2 instance and reports
 * each result to an ApiCallback on the main thread. list and load handle their replies inline,
 * while check, start, connectLoop and end hand them to the NodeConnect callback classes, which
 * follow the same rules: code 1 is success and anything else fails. Every method only enqueues the
 * call and returns at once, so results arrive later and in no guaranteed order across calls.
 * connectLoop and end take an int onlineId, the value that start's comment says the start report
 * returns.
 */
package com.example.xvpn.model;

import android.os.Handler;
import android.os.Looper;

import com.example.app.BaseModel;
import com.example.xvpn.entity.LineLoadResponseEntity;
import com.example.xvpn.entity.LineResponseEntity;
import com.example.xvpn.http.ApiCallback;
import com.example.xvpn.http.ApiService;
import com.example.xvpn.http.Retrofit2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 节点
 */
public class NodeModel extends BaseModel{

    /**
     * Fetches the node list for the given type. A new ApiService proxy is created on every call,
     * and success hands the whole LineResponseEntity to the callback.
     */
    public void list(String type, final ApiCallback callback){
        Call<LineResponseEntity> call = Retrofit2.getInstance().create(ApiService.class).nodeList(type);
        call.enqueue(new Callback<LineResponseEntity>() {
            @Override
            public void onResponse(Call<LineResponseEntity> call, Response<LineResponseEntity> response) {
                // Only a body code of exactly 1 counts as success. Any other code, including 0,
                // goes to onFailed with the server's code and msg.
                // A null body, as Retrofit gives for a non-2xx status, is reported like a transport
                // failure.
                if(response.body() == null){
                    // Routing through onFailure makes an HTTP error status look like a network
                    // failure. A 404 reply, for example, reaches the caller as onFailed(0, fixed
                    // message).
                    onFailure(call, new HttpException(response));
                }else if(response.body().code == 1){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response.body());
                        }
                    });
                }else{
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(response.body().code, response.body().msg);
                        }
                    });
                }
            }

            // Posts to a fresh main-looper Handler so the callback runs on the UI thread whatever
            // thread Retrofit used, and the Throwable is not passed on.
            @Override
            public void onFailure(Call<LineResponseEntity> call, Throwable t) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(0, "网络异常");
                    }
                });
            }
        });
    }

    /**
     * Follows the same flow as list but calls nodeLoad, and delivers the whole
     * LineLoadResponseEntity on success.
     */
    public void load(String type, final ApiCallback callback){
        Call<LineLoadResponseEntity> call = Retrofit2.getInstance().create(ApiService.class).nodeLoad(type);
        call.enqueue(new Callback<LineLoadResponseEntity>() {
            @Override
            public void onResponse(Call<LineLoadResponseEntity> call, Response<LineLoadResponseEntity> response) {
                if(response.body() == null){
                    onFailure(call, new HttpException(response));
                }else if(response.body().code == 1){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(response.body());
                        }
                    });
                }else{
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(response.body().code, response.body().msg);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<LineLoadResponseEntity> call, Throwable t) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(0, "网络异常");
                    }
                });
            }
        });
    }

    /**
     * 连接前检查（conn_check）
     */
    public void check(String token, String jdid, ApiCallback callback) {
        // NodeConnectCheckCallback handles the reply and passes the full response body to
        // onSuccess.
        Retrofit2.getInstance().create(ApiService.class).nodeConnectCheck(token, jdid).enqueue(new NodeConnectCheckCallback(this, callback));
    }

    /**
     * 连接成功后上报（ss_fastok），返回在线ID
     */
    public void start(String token, String jdip, String jdid, String jdport, ApiCallback callback) {
        // NodeConnectStartCallback delivers the full NodeConnectResponseEntity on success, unlike
        // the loop and end callbacks, which pass only data.
        Retrofit2.getInstance().create(ApiService.class).nodeConnectStart(token, jdip, jdid, jdport).enqueue(new NodeConnectStartCallback(this, callback));
    }

    /**
     * 在线心跳（ss_fastonline）
     */
    public void connectLoop(String token, int onlineId, ApiCallback callback) {
        // Sends a single heartbeat per call. Nothing here repeats it, so the caller decides how
        // often to call this method.
        Retrofit2.getInstance().create(ApiService.class).nodeConnectLoop(token, onlineId).enqueue(new NodeConnectLoopCallback(this, callback));
    }

    /**
     * 下线（ss_overfast）
     */
    public void end(String token, int onlineId, ApiCallback callback) {
        // NodeConnectEndCallback passes only the body's data field to onSuccess, and reports a
        // null body as code 0.
        Retrofit2.getInstance().create(ApiService.class).nodeConnectEnd(token, onlineId).enqueue(new NodeConnectEndCallback(this, callback));
    }

}
