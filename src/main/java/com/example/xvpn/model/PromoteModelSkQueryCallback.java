/*
 * ModelCallback for Share2WithdrawAccountResponseEntity replies. Code 1 sends the whole entity to
 * onSuccess; other codes go to onFailed with the server's msg.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.Share2WithdrawAccountResponseEntity;
import com.example.xvpn.http.ApiCallback;

/**
 * 获取提现账号
 */
public class PromoteModelSkQueryCallback extends ModelCallback<Share2WithdrawAccountResponseEntity> {

    public PromoteModelSkQueryCallback(PromoteModel model, ApiCallback callback) {
        super(callback);
    }

    @Override
    protected int code(Share2WithdrawAccountResponseEntity body) {
        return body.code;
    }

    @Override
    protected String msg(Share2WithdrawAccountResponseEntity body) {
        return body.msg;
    }
}
