package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱重置密码，提交
 */
public class UserModelCallback9 extends PublicModelCallback {

    public UserModelCallback9(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
