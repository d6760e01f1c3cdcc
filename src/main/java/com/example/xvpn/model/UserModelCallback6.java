package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 手机重置密码，发送验证码
 */
public class UserModelCallback6 extends PublicModelCallback {

    public UserModelCallback6(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
