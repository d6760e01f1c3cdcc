/*
 * Holds the submit button and grid view of a VIP layout; with no bound variables it declares no
 * setters, so callers work with the two views directly.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainVipBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final GridView gridview;

  public FragmentMainVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, GridView gridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.gridview = gridview;
  }
}
