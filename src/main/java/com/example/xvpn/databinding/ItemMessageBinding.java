/*
 * Exposes the message row's container, title text and unread marker as final fields, set once by a
 * subclass constructor from its mapped slots.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the message row. It binds no values.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    public final RelativeLayout layoutItem;
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so only View members such as visibility are available on the marker.
     */
    public final View vUnread;
    public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutItem
        , TextView tvTitle
        , View vUnread
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvTitle = tvTitle;
        this.vUnread = vUnread;
    }
}
