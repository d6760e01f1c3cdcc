/*
 * Holds final references to a back text view and a RecyclerView of one layout. The constructor
 * forwards its first three arguments to ViewDataBinding and stores each view in the same-named
 * field.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_share2_withdrawn_list.xml that its screen and listeners use.
 */
public abstract class ActivityShare2WithdrawnListBinding extends ViewDataBinding {
    public final TextView navBack;
    public final RecyclerView recyclerView;
    public ActivityShare2WithdrawnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navBack
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
        this.recyclerView = recyclerView;
    }
}
