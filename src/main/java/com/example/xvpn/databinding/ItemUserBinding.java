package com.example.xvpn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The user row shows mName and a check mark while mChecked is true.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
    public Boolean mChecked;
    public String mName;
    public ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChecked(Boolean Checked);

    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setName(String Name);

    public String getName() {
        return mName;
    }
}
