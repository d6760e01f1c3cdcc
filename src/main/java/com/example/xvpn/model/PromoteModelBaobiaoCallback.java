/*
 * ModelCallback for PromoteIncomeMoneyResponseEntity replies. The base class reads code and msg
 * through these overrides, so any code other than 1 reaches onFailed with the server's msg.
 */
package com.example.xvpn.model;

import com.example.xvpn.entity.PromoteIncomeMoneyResponseEntity;
import com.example.xvpn.http.ApiCallback;

/**
 * 收益报表
 */
public class PromoteModelBaobiaoCallback extends ModelCallback<PromoteIncomeMoneyResponseEntity> {

    public PromoteModelBaobiaoCallback(PromoteModel model, ApiCallback callback) {
        super(callback);
    }

    @Override
    protected int code(PromoteIncomeMoneyResponseEntity body) {
        return body.code;
    }

    @Override
    protected String msg(PromoteIncomeMoneyResponseEntity body) {
        return body.msg;
    }
}
