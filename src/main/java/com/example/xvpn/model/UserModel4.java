package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱注册，发送验证码
 */
public class UserModel4 extends PublicModelCallback {

    public UserModel4(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
