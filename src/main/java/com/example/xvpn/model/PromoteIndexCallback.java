/*
 * ModelCallback for PromoteIndexResponseEntity replies, whose code and msg fields drive the base
 * routing. Code 1 hands the whole entity to onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PromoteIndexResponseEntity;
import com.example.xvpn.http.ApiCallback;

/**
 * 推广首页
 */
public class PromoteIndexCallback extends ModelCallback<PromoteIndexResponseEntity> {

    public PromoteIndexCallback(PromoteModel model, ApiCallback callback) {
        super(callback);
    }

    @Override
    protected int code(PromoteIndexResponseEntity body) {
        return body.code;
    }

    @Override
    protected String msg(PromoteIndexResponseEntity body) {
        return body.msg;
    }
}
