/*
 * Reuses PublicModelCallback's routing unchanged; its constructor forwards only the ApiCallback to
 * the base.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 提交提现申请
 */
public class PromoteModelTixianCallback extends PublicModelCallback {

    public PromoteModelTixianCallback(PromoteModel model, ApiCallback callback) {
        super(callback);
    }
}
