package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机注册，提交
 */
public class UserModel3 extends PublicModelCallback {

    public UserModel3(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
