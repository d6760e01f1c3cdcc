/*
 * Sets up the chat module for one merchant and one user and passes unread-message increments on to
 * listeners. initMerchant has to run before login, because it opens the merchant store and the
 * database and creates the device id that login later reads back. Both entry points chain HTTP
 * requests, and each step runs only inside the previous step's success callback. The main-thread
 * handler and the listener list are shared by all the static methods, so every listener call in
 * this class is posted to the main thread, whatever thread the request or caller ran on.
 */
package net.belmevel.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.a.XfStoreMerchant;
import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.entity.CommonProblem;
import net.belmevel.sdk.entity.MerchantIntroduce;
import net.belmevel.sdk.entity.MerchantMode;
import net.belmevel.sdk.model.CommonProblemModel;
import net.belmevel.sdk.model.DataCenterModel;
import net.belmevel.sdk.model.MerchantModel;
import net.belmevel.sdk.retrofit.ApiCallback;
import net.belmevel.sdk.room.XfDB;
import net.belmevel.sdk.service.SocketService;
import net.belmevel.sdk.socket.SocketManager;

/**
 * 客服SDK入口: initMerchant once per merchant, then login/logout per app user. Listeners are
 * called on the main thread.
 */
public class BelmeVel {
    /**
     * Posting through this one main-looper handler moves results off OkHttp's thread, where
     * ApiCallback is called, onto the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so the loop in addUnreadMsgNum walks a snapshot and a listener may add or
     * remove itself inside onNewMessage without a ConcurrentModificationException. Adding the same
     * listener twice registers it twice, and remove drops one occurrence.
     */
    private static final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();

    /**
     * 初始化商户: opens the merchant store and the database, sets the device id, then looks up the
     * merchant id by its key. The introduction and the common problems are fetched after that.
     */
    public static void initMerchant(Context context, String merchantKey, final BaseListener listener) {
        // The application context is used instead of the caller's, so the stores and database
        // opened below never hold on to an activity.
        Context appContext = context.getApplicationContext();
        XfStoreMerchant.init(appContext, merchantKey);
        // The database must exist before the common-problem callback below calls saveAll, which
        // goes through XfDB.getInstance(); that returns null until init has run.
        XfDB.init(appContext);

        // 设备ID, kept across starts
        String deviceId = XfStoreMerchant.getString(XfStoreMerchant.DEVICE_ID);
        // Only when the merchant store has no id yet: a random UUID with its four dashes removed
        // (32 hex characters) is stored, and later calls reuse it.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            XfStoreMerchant.setString(XfStoreMerchant.DEVICE_ID, deviceId);
        }
        // Runs on every initMerchant call, whether the id was just created or read back.
        SocketManager.init(deviceId, SdkConfig.SDK_VERSION);

        final MerchantModel merchantModel = new MerchantModel();
        merchantModel.getMode(merchantKey, new ApiCallback<MerchantMode>() {
            @Override
            public void onSuccess(MerchantMode result) {
                // Set before either follow-up request, because the introduction request passes
                // MERCHANT_ID.
                SdkConfig.MERCHANT_ID = String.valueOf(result.getId());

                // 商户介绍
                merchantModel.getIntroduce(SdkConfig.MERCHANT_ID, new ApiCallback<MerchantIntroduce>() {
                    @Override
                    public void onSuccess(MerchantIntroduce result) {
                        // Only the content text is stored; the title and icon are dropped.
                        XfStoreMerchant.setString(XfStoreMerchant.INTRODUCE, result.content);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    }
                });
                // 常见问题
                merchantModel.getCommonProblem(new ApiCallback<List<CommonProblem>>() {
                    @Override
                    public void onSuccess(List<CommonProblem> result) {
                        // Runs on OkHttp's thread. saveAll deletes everything and then inserts the
                        // tree, so an empty list clears the stored problems.
                        new CommonProblemModel().saveAll(result);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    }
                });

                // Success is posted as soon as the merchant id is known, without waiting for the
                // two requests above. INTRODUCE and the problem table may still be empty when
                // onInit(true) runs.
                handler.post(() -> listener.onInit(true));
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failed lookup leaves MERCHANT_ID as it was and makes neither follow-up
                // request.
                handler.post(() -> listener.onInit(false));
            }
        });
    }

    /**
     * 登录: opens the user's store, registers the customer (the reply is the token), reads the data
     * center id and then starts the socket service.
     */
    public static void login(Context context, String userId, String userName) {
        final Context appContext = context.getApplicationContext();
        // The store is opened for this userId before the name is written into it.
        XfStoreUser.init(appContext, userId);
        XfStoreUser.setString(XfStoreUser.CUSTOMER_NAME, userName);

        // Created by initMerchant, so that must have run first.
        String deviceId = XfStoreMerchant.getString(XfStoreMerchant.DEVICE_ID);
        new MerchantModel().setInfo(deviceId, userId, userName, "", new ApiCallback<String>() {
            @Override
            public void onSuccess(String token) {
                // Kept as TOKEN_INFO; logout sends this value to the server.
                XfStoreUser.setString(XfStoreUser.TOKEN_INFO, token);

                // Asked only after the token is stored.
                new DataCenterModel().query(new ApiCallback<Long>() {
                    @Override
                    public void onSuccess(Long dataCenterId) {
                        XfStoreUser.setLong(XfStoreUser.DATA_CENTER_ID, dataCenterId);

                        // Reached only when both requests succeed. A failure at either step ends
                        // login without starting the service and without telling the caller.
                        appContext.startService(SocketService.getIntent(appContext));
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    }
                });
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    /**
     * 退出: tells the server, then stops the socket service, which disconnects.
     */
    public static void logout(Context context) {
        // Uses the token saved by login. Neither the token nor the unread count is cleared here.
        SocketManager.logout(XfStoreUser.getString(XfStoreUser.TOKEN_INFO), null);
        context.stopService(SocketService.getIntent(context));
    }

    public static void addMessageListener(MessageListener listener) {
        messageListeners.add(listener);
    }

    public static void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * 未读消息数加num, and tells every listener.
     */
    public static void addUnreadMsgNum(final int num) {
        // Read-modify-write on the stored count. With 2 stored and num 3, the store holds 5, while
        // listeners receive 3, the increment rather than the total.
        XfStoreUser.setInt(XfStoreUser.UNREAD_MSG_NUM, XfStoreUser.getInt(XfStoreUser.UNREAD_MSG_NUM) + num);
        // Posted so listeners run on the main thread even when this method is called from another
        // thread.
        handler.post(() -> {
            for (MessageListener listener : messageListeners) {
                listener.onNewMessage(num);
            }
        });
    }

    /**
     * 未读消息数清零
     */
    public static void resetUnreadMsgNum() {
        // Listeners are not told about the reset; only the stored count changes.
        XfStoreUser.setInt(XfStoreUser.UNREAD_MSG_NUM, 0);
    }
}
