/*
 * Gives typed, final references to a back label and a site URL text view, located by the concrete
 * subclass and passed in.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_www.xml that its screen and listeners use.
 */
public abstract class ActivityWwwBinding extends ViewDataBinding {
    public final TextView navBack;
    public final TextView tvSiteUrl;
    /**
     * navBack comes before tvSiteUrl; the subclass's casts keep that order.
     */
    public ActivityWwwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView navBack
        , TextView tvSiteUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBack = navBack;
        this.tvSiteUrl = tvSiteUrl;
    }
}
