/*
 * PublicModelCallback unchanged: code 1 gives onSuccess the whole PublicResponseEntity body.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱注册，发送验证码
 */
public class UserModelRegEmailSendCallback extends PublicModelCallback {

    public UserModelRegEmailSendCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
