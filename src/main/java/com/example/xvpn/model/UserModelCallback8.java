package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱重置密码，发送验证码
 */
public class UserModelCallback8 extends PublicModelCallback {

    public UserModelCallback8(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
