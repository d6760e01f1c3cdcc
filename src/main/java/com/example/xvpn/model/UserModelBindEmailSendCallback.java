/*
 * PublicModelCallback with nothing added: code 1 passes the whole PublicResponseEntity to
 * onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱绑定，发送验证码
 */
public class UserModelBindEmailSendCallback extends PublicModelCallback {

    public UserModelBindEmailSendCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
