/*
 * Inherits PublicModelCallback's routing as is; failures carry the server's code and msg.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱注册，提交
 */
public class UserModelRegEmailSubmitCallback extends PublicModelCallback {

    public UserModelRegEmailSubmitCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
