/*
 * Holds the message detail screen's back button and its title, time and content TextViews as final
 * fields, each assigned once by the constructor. The parameter order is field order, which differs
 * from the slot order the implementation's id map uses.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_message_detail.xml that its screen and listeners use.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    public final TextView navBack;
    public final TextView tvContent;
    public final TextView tvMessageTime;
    public final TextView tvMessageTitle;
    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navBack
        , TextView tvContent
        , TextView tvMessageTime
        , TextView tvMessageTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
        this.tvContent = tvContent;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
    }
}
