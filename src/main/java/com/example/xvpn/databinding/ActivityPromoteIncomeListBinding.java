/*
 * Exposes the income list screen's back TextView and RecyclerView as final fields. Each is
 * assigned once in the constructor, after the base class has the component, the root and the local
 * field count.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_promote_income_list.xml that its screen and listeners use.
 * Shared by PromoteIncomeListActivity and Share2IncomeListActivity.
 */
public abstract class ActivityPromoteIncomeListBinding extends ViewDataBinding {
    public final TextView navBack;
    public final RecyclerView recyclerView;
    public ActivityPromoteIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navBack
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
        this.recyclerView = recyclerView;
    }
}
