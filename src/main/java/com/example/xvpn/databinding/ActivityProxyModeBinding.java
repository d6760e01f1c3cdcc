package com.example.xvpn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_proxy_mode.xml that its screen and listeners use.
 * global shows the check mark on the global or the auto row.
 */
public abstract class ActivityProxyModeBinding extends ViewDataBinding {
    public final LinearLayout itemAuto;
    public final LinearLayout itemGlobal;
    public final TextView navBack;
    public Boolean mGlobal;
    public ActivityProxyModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemAuto
        , LinearLayout itemGlobal
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAuto = itemAuto;
        this.itemGlobal = itemGlobal;
        this.navBack = navBack;
    }

    public abstract void setGlobal(Boolean Global);

    public Boolean getGlobal() {
        return mGlobal;
    }
}
