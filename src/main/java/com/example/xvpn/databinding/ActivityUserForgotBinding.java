/*
 * Gives typed, final references to three views of one screen, a tab strip and two labels, which
 * the concrete subclass locates and passes in; it binds no values itself.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_user_forgot.xml that its screen and listeners use.
 */
public abstract class ActivityUserForgotBinding extends ViewDataBinding {
    public final TextView itemUserLogin;
    public final TextView navBack;
    public final TabLayout tabLayout;
    /**
     * Forwards component, root and watched-field count to ViewDataBinding before storing the
     * views.
     */
    public ActivityUserForgotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemUserLogin
        , TextView navBack
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemUserLogin = itemUserLogin;
        this.navBack = navBack;
        this.tabLayout = tabLayout;
    }
}
