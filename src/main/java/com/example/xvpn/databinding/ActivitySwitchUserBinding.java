/*
 * Holds final references to a delete button, a ListView and three text views of one layout. The
 * constructor forwards its first three arguments to ViewDataBinding and stores each view in the
 * field of the same name, so screen code uses the fields instead of looking views up by id.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_switch_user.xml that its screen and listeners use.
 */
public abstract class ActivitySwitchUserBinding extends ViewDataBinding {
    public final Button btnDelete;
    public final ListView listview;
    public final TextView navBack;
    public final TextView navEdit;
    public final TextView userAdd;
    public ActivitySwitchUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDelete
        , ListView listview
        , TextView navBack
        , TextView navEdit
        , TextView userAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.listview = listview;
        this.navBack = navBack;
        this.navEdit = navEdit;
        this.userAdd = userAdd;
    }
}
