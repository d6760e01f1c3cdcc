/*
 * Inherits all handling from PublicModelCallback; any code but 1 reaches onFailed with msg.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机绑定，发送验证码
 */
public class UserModelBindMobileSendCallback extends PublicModelCallback {

    public UserModelBindMobileSendCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
