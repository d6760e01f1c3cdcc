/*
 * Holds the message list screen's back and type TextViews and its RecyclerView as final fields,
 * set once in the constructor. The parameters follow field order, and the implementation supplies
 * each one from the slot its id maps to.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_message_list.xml that its screen and listeners use.
 * navType switches the message type.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    public final TextView navBack;
    public final TextView navType;
    public final RecyclerView recyclerView;
    public ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navBack
        , TextView navType
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
        this.navType = navType;
        this.recyclerView = recyclerView;
    }
}
