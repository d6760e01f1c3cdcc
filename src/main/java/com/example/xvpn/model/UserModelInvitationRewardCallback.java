/*
 * Same routing as PublicModelCallback; a null body or transport failure reports code 0.
 */
package com.example.xvpn.model;

import com.example.xvpn.http.ApiCallback;

/**
 * 提交邀请人
 */
public class UserModelInvitationRewardCallback extends PublicModelCallback {

    public UserModelInvitationRewardCallback(UserModel model, ApiCallback callback) {
        super(callback);
    }
}
