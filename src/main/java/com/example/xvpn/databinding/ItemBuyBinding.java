/*
 * Abstract base for an item showing a BuyEntity: it holds the tvDesc and tvPrice TextViews and
 * three bindable variables, mCheck, mData and mRecommend. The setters are abstract so the
 * implementing class can mark what changed and rebind, while the getters return the fields as
 * stored, a null Boolean included.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.xvpn.entity.BuyEntity;

public abstract class ItemBuyBinding extends ViewDataBinding {
    public Boolean mCheck;
    public BuyEntity mData;
    public Boolean mRecommend;
    public final TextView tvDesc;
    public final TextView tvPrice;
    public ItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDesc
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
    }

    public abstract void setCheck(Boolean Check);

    public Boolean getCheck() {
        return mCheck;
    }

    public abstract void setData(BuyEntity Data);

    public BuyEntity getData() {
        return mData;
    }

    public abstract void setRecommend(Boolean Recommend);

    public Boolean getRecommend() {
        return mRecommend;
    }
}
