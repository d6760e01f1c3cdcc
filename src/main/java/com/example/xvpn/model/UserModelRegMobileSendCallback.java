/*
 * PublicModelCallback subclass without overrides; only the ApiCallback is handed to the base.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机注册，发送验证码
 */
public class UserModelRegMobileSendCallback extends PublicModelCallback {

    public UserModelRegMobileSendCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
