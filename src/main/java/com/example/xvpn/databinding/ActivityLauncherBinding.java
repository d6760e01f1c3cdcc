/*
 * Exposes the launcher screen's version TextView as a final field. It is assigned once in the
 * constructor, after the base class receives the component, the root and the local field count.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_launcher.xml that its screen and listeners use.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final TextView tvVersion;
    public ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
    }
}
