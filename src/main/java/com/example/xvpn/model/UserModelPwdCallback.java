/*
 * PublicModelCallback with no overrides; results reach ApiCallback on the main thread.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 修改密码
 */
public class UserModelPwdCallback extends PublicModelCallback {

    public UserModelPwdCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
