/*
 * PublicModelCallback with no added behaviour; a null body or transport failure reports code 0.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 邮箱重置密码，发送验证码
 */
public class UserModelResetPwdEmailSendCallback extends PublicModelCallback {

    public UserModelResetPwdEmailSendCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
