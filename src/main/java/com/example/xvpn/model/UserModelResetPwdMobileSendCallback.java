/*
 * PublicModelCallback unchanged, so results reach the ApiCallback on the main thread through
 * ModelCallback.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机重置密码，发送验证码
 */
public class UserModelResetPwdMobileSendCallback extends PublicModelCallback {

    public UserModelResetPwdMobileSendCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
