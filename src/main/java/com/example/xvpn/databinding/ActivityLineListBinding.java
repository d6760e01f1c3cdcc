/*
 * Holds the line list screen's views as final fields, each set once by the constructor: a keyword
 * EditText, two ListViews, and back and refresh TextViews. Parameters are taken in field order,
 * and the implementation matches that order by picking each view's slot from its id map, so adding
 * a view means changing both the signature and the call.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_line_list.xml that its screen and listeners use.
 */
public abstract class ActivityLineListBinding extends ViewDataBinding {
    public final EditText etKeyword;
    public final ListView listview1;
    public final ListView listview2;
    public final TextView navBack;
    public final TextView navRefresh;
    public ActivityLineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etKeyword
        , ListView listview1
        , ListView listview2
        , TextView navBack
        , TextView navRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.listview1 = listview1;
        this.listview2 = listview2;
        this.navBack = navBack;
        this.navRefresh = navRefresh;
    }
}
