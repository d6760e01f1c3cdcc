/*
 * PublicModelCallback subclass without overrides; code 1 hands the whole PublicResponseEntity to
 * onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机重置密码，提交
 */
public class UserModelResetPwdMobileSubmitCallback extends PublicModelCallback {

    public UserModelResetPwdMobileSubmitCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
