/*
 * Holds the language screen's list and back button as final views, set once by the constructor
 * from the slots the implementation maps. The base constructor receives the component, the root
 * and the local field count.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_language.xml that its screen and listeners use.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    public final ListView listview;
    public final TextView navBack;
    public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listview
        , TextView navBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.navBack = navBack;
    }
}
