/*
 * Abstract base for an item showing a TagEntity: it holds the ivIcon ImageView and two bindable
 * variables, mChecked and mData, with abstract setters for the implementing class and getters that
 * return the fields unchanged.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.xvpn.entity.TagEntity;

public abstract class ItemLineTagBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public Boolean mChecked;
    public TagEntity mData;
    public ItemLineTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public abstract void setChecked(Boolean Checked);

    public Boolean getChecked() {
        return mChecked;
    }

    public abstract void setData(TagEntity Data);

    public TagEntity getData() {
        return mData;
    }
}
