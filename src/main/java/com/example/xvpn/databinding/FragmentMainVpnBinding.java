/*
 * Holds references to the connection screen's views and two bound strings, the line name and the
 * mode name. The subclass passes the views in parameter order and implements both setters. Each
 * setter stores into mLineName or mModeName and requests a rebind that copies the string into its
 * text view. The getters only return the stored fields. Assigning the public fields directly marks
 * nothing dirty, so the text views keep their old values until another rebind.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainVpnBinding extends ViewDataBinding {
  public final ImageView ivConnectAnim;

  public final ImageView ivLineIcon;

  public final ImageView ivMessageTip;

  public final RelativeLayout layoutConnectStatus;

  public final ConstraintLayout layoutLine;

  public final RelativeLayout layoutMessage;

  public final ConstraintLayout layoutMode;

  public final TextView tvConnectStatus;

  public final TextView tvConnectedTime;

  public final TextView tvLineDelay;

  public final TextView tvLineName;

  public final TextView tvModeName;

  public String mLineName;

  public String mModeName;

  /**
   * The order must match the casts in the subclass, which reads slots 8, 7, 12, 10, 15, 14, 4, 9,
   * 3, 13, 5, 6, 11, 1 and 2 in turn.
   */
  public FragmentMainVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ImageView ivConnectAnim, ImageView ivLineArrow, ImageView ivLineIcon,
      ImageView ivMessageTip, ImageView ivModeIcon, RelativeLayout layoutConnectStatus, ConstraintLayout layoutLine,
      RelativeLayout layoutMessage, ConstraintLayout layoutMode, TextView tvConnectStatus,
      TextView tvConnectedTime, TextView tvLineDelay, TextView tvLineName, TextView tvModeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectAnim = ivConnectAnim;
    this.ivLineIcon = ivLineIcon;
    this.ivMessageTip = ivMessageTip;
    this.layoutConnectStatus = layoutConnectStatus;
    this.layoutLine = layoutLine;
    this.layoutMessage = layoutMessage;
    this.layoutMode = layoutMode;
    this.tvConnectStatus = tvConnectStatus;
    this.tvConnectedTime = tvConnectedTime;
    this.tvLineDelay = tvLineDelay;
    this.tvLineName = tvLineName;
    this.tvModeName = tvModeName;
  }

  public abstract void setLineName(String LineName);

  public String getLineName() {
    return mLineName;
  }

  public abstract void setModeName(String ModeName);

  public String getModeName() {
    return mModeName;
  }
}
