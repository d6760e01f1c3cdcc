/*
 * Holds the invite screen's views as final fields. These are a back TextView, referral count and
 * percentage texts, and four pairs of a TextView and a copy Button, one pair each for www, pc, ios
 * and android. The constructor assigns all eleven once, in field order, after passing the
 * component, the root and the local field count to the base class. The implementation picks each
 * argument from the slot its id maps to, so the order here and there must change together.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_promote_invite.xml that its screen and listeners use.
 */
public abstract class ActivityPromoteInviteBinding extends ViewDataBinding {
    public final Button btnCopyAndroid;
    public final Button btnCopyIos;
    public final Button btnCopyPc;
    public final Button btnCopyWww;
    public final TextView navBack;
    public final TextView tvAndroid;
    public final TextView tvIos;
    public final TextView tvPc;
    public final TextView tvReferralCount0;
    public final TextView tvReferralPct;
    public final TextView tvWww;
    public ActivityPromoteInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCopyAndroid
        , Button btnCopyIos
        , Button btnCopyPc
        , Button btnCopyWww
        , TextView navBack
        , TextView tvAndroid
        , TextView tvIos
        , TextView tvPc
        , TextView tvReferralCount0
        , TextView tvReferralPct
        , TextView tvWww
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyAndroid = btnCopyAndroid;
        this.btnCopyIos = btnCopyIos;
        this.btnCopyPc = btnCopyPc;
        this.btnCopyWww = btnCopyWww;
        this.navBack = navBack;
        this.tvAndroid = tvAndroid;
        this.tvIos = tvIos;
        this.tvPc = tvPc;
        this.tvReferralCount0 = tvReferralCount0;
        this.tvReferralPct = tvReferralPct;
        this.tvWww = tvWww;
    }
}
