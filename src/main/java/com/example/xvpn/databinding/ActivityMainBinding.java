/*
 * Exposes the main screen's TabLayout as a final field. It is set once by the constructor, after
 * the base class receives the component, the root and the local field count.
 */
package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_main.xml that its screen and listeners use.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TabLayout activityMainTab;
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout activityMainTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainTab = activityMainTab;
    }
}
