/*
 * Issues user requests through the shared Retrofit2 instance. login enqueues asynchronously, and
 * its anonymous ModelCallback delivers each outcome to the ApiCallback on the main thread.
 */
package com.example.xvpn.model;

import com.example.app.BaseModel;
import com.example.xvpn.entity.LoginResponseEntity;
import com.example.xvpn.http.ApiCallback;
import com.example.xvpn.http.ApiService;
import com.example.xvpn.http.Retrofit2;

/**
 * 用户
 */
public class UserModel extends BaseModel {

    /**
     * 登录，code 1 时把整个 LoginResponseEntity 交给 onSuccess
     */
    public void login(String relogin, String username, String password, final ApiCallback callback) {
        // relogin, username and password pass straight to ApiService.userLogin. Routing reads code
        // and msg from LoginResponseEntity.
        Retrofit2.getInstance().create(ApiService.class).userLogin(relogin, username, password)
                .enqueue(new ModelCallback<LoginResponseEntity>(callback) {
                    @Override
                    protected int code(LoginResponseEntity body) {
                        return body.code;
                    }

                    @Override
                    protected String msg(LoginResponseEntity body) {
                        return body.msg;
                    }
                });
    }
}
