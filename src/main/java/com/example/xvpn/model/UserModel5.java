package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱注册，提交
 */
public class UserModel5 extends PublicModelCallback {

    public UserModel5(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
