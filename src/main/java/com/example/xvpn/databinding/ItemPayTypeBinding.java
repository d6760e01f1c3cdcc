/*
 * Declares the pay type row's two bindable values with getters that return whatever was last
 * stored; the setters are abstract so a subclass can raise dirty bits and schedule a pass. The
 * type image is held as a final field.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.xvpn.entity.PayTypeEntity;

/**
 * A null mCheck shows as unchecked; a null mData gives a null name.
 */
public abstract class ItemPayTypeBinding extends ViewDataBinding {
    public final ImageView imgType;
    public Boolean mCheck;
    public PayTypeEntity mData;
    public ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgType = imgType;
    }

    /**
     * Implementations store the value, raise a dirty bit and schedule a rebind.
     */
    public abstract void setCheck(Boolean Check);

    public Boolean getCheck() {
        return mCheck;
    }

    public abstract void setData(PayTypeEntity Data);

    public PayTypeEntity getData() {
        return mData;
    }
}
