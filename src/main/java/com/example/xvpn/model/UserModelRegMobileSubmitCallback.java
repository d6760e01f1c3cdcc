/*
 * Plain PublicModelCallback: code 1 goes to onSuccess, every other code to onFailed.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机注册，提交
 */
public class UserModelRegMobileSubmitCallback extends PublicModelCallback {

    public UserModelRegMobileSubmitCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
