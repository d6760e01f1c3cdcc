/*
 * Plain PublicModelCallback: the constructor keeps only the ApiCallback, and the routing stays the
 * inherited one.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱绑定，提交
 */
public class UserModelBindEmailSubmitCallback extends PublicModelCallback {

    public UserModelBindEmailSubmitCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
