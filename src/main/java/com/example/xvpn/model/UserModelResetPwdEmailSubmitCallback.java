/*
 * Inherits all PublicModelCallback handling; the constructor passes only the ApiCallback to the
 * base class.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱重置密码，提交
 */
public class UserModelResetPwdEmailSubmitCallback extends PublicModelCallback {

    public UserModelResetPwdEmailSubmitCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
