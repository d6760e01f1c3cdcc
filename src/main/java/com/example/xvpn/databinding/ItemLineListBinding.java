/*
 * Abstract base for an item showing a LineEntity: it holds a ProgressBar and the tvDelay TextView
 * plus two bindable variables, mDelay and mData. The setters are abstract so the implementing
 * class can mark what changed and rebind; the getters return the fields as stored, null included.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.xvpn.entity.LineEntity;

public abstract class ItemLineListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView tvDelay;
    public String mDelay;
    public LineEntity mData;
    public ItemLineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , TextView tvDelay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvDelay = tvDelay;
    }
    public abstract void setDelay(String Delay);

    public String getDelay() {
        return mDelay;
    }

    public abstract void setData(LineEntity Data);

    public LineEntity getData() {
        return mData;
    }
}
