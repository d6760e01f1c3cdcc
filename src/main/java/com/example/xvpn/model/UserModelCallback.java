package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 提交邀请人
 */
public class UserModelCallback extends PublicModelCallback {

    public UserModelCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
