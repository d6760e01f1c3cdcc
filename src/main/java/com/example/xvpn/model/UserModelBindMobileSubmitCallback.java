/*
 * PublicModelCallback subclass without overrides; the code-1 reply goes whole to onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机绑定，提交
 */
public class UserModelBindMobileSubmitCallback extends PublicModelCallback {

    public UserModelBindMobileSubmitCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
