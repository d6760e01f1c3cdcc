/*
 * ModelCallback for the shared PublicResponseEntity reply. Subclasses inherit these code and msg
 * readers, so code 1 yields the whole entity to onSuccess.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PublicResponseEntity;
import com.example.xvpn.http.ApiCallback;

/**
 * 通用返回数据的回调
 */
public class PublicModelCallback extends ModelCallback<PublicResponseEntity> {

    public PublicModelCallback(ApiCallback callback) {
        super(callback);
    }

    @Override
    protected int code(PublicResponseEntity body) {
        return body.code;
    }

    @Override
    protected String msg(PublicResponseEntity body) {
        return body.msg;
    }
}
