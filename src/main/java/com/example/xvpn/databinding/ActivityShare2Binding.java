/*
 * Holds final references to two buttons, an image view and eight text views of one inflated
 * layout, so screen code reaches them as fields instead of looking them up by id. The only
 * constructor passes its first three arguments to ViewDataBinding and copies each view argument
 * into the field of the same name. A generated subclass supplies those views already cast, taken
 * from its array of bound views.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_share2.xml that its screen and listeners use.
 */
public abstract class ActivityShare2Binding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so it keeps the view the
     * subclass passed in for the binding's whole life; a null argument leaves that field null.
     */
    public final Button btnCopy;
    public final Button btnSave;
    public final ImageView imgQrcode;
    public final TextView navBack;
    public final TextView tvFgflBili;
    public final TextView tvOverTime;
    public final TextView tvShareBalance;
    public final TextView tvShareIncomeToday;
    public final TextView tvShareList;
    public final TextView tvShareRegisteredToday;
    public final TextView tvShareWithdrawn;
    public ActivityShare2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCopy
        , Button btnSave
        , ImageView imgQrcode
        , TextView navBack
        , TextView tvFgflBili
        , TextView tvOverTime
        , TextView tvShareBalance
        , TextView tvShareIncomeToday
        , TextView tvShareList
        , TextView tvShareRegisteredToday
        , TextView tvShareWithdrawn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopy = btnCopy;
        this.btnSave = btnSave;
        this.imgQrcode = imgQrcode;
        this.navBack = navBack;
        this.tvFgflBili = tvFgflBili;
        this.tvOverTime = tvOverTime;
        this.tvShareBalance = tvShareBalance;
        this.tvShareIncomeToday = tvShareIncomeToday;
        this.tvShareList = tvShareList;
        this.tvShareRegisteredToday = tvShareRegisteredToday;
        this.tvShareWithdrawn = tvShareWithdrawn;
    }
}
