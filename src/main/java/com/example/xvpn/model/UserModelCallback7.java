package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机重置密码，提交
 */
public class UserModelCallback7 extends PublicModelCallback {

    public UserModelCallback7(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
