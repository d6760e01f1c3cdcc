/*
 * Holds references to the views of a profile screen layout and two bound values, a user name
 * string and a UserEntity. The subclass passes the views into the constructor by position and
 * implements both setters. Each setter stores its value in mUserName or mUser and schedules a
 * rebind. The getters only read those fields back. Assigning the public fields directly marks
 * nothing dirty, so the views keep their old content until another rebind.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.xvpn.entity.UserEntity;

public abstract class FragmentMainMyBinding extends ViewDataBinding {
  public final LinearLayout itemBuyRecord;

  public final LinearLayout itemChangePassword;

  public final LinearLayout itemExchangeVip;

  public final LinearLayout itemFeedback;

  public final LinearLayout itemHelp;

  public final LinearLayout itemInvitationReward;

  public final LinearLayout itemKefu;

  public final LinearLayout itemLanguage;

  public final LinearLayout itemRecharge;

  public final LinearLayout itemShare;

  public final LinearLayout itemSwitchUser;

  public final LinearLayout itemWebsite;

  public final ImageView ivAvatar;

  public final TextView tvOverTime;

  public final TextView tvUserName;

  public final View vUnread;

  /**
   * Written by setUserName and copied into tvUserName by the subclass's executeBindings; a null
   * name is passed on to the text view as is.
   */
  public String mUserName;

  /**
   * Written by setUser; with a null user, the subclass formats the over-time text with a null
   * argument and treats the group as 0.
   */
  public UserEntity mUser;

  /**
   * Parameters are positional: the subclass casts each slot of its bindings array to the type
   * here, so the order must match the casts there.
   */
  public FragmentMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBuyRecord, LinearLayout itemChangePassword, LinearLayout itemExchangeVip,
      LinearLayout itemFeedback, LinearLayout itemHelp, LinearLayout itemInvitationReward,
      LinearLayout itemKefu, LinearLayout itemLanguage, LinearLayout itemRecharge,
      LinearLayout itemShare, LinearLayout itemSwitchUser, LinearLayout itemWebsite,
      ImageView ivAvatar, LinearLayout layoutGroup, TextView switchUser, TextView tvOverTime,
      TextView tvUserName, View vUnread) {
    // The subclass passes 0 for _localFieldCount, so the base tracks no observable local fields
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBuyRecord = itemBuyRecord;
    this.itemChangePassword = itemChangePassword;
    this.itemExchangeVip = itemExchangeVip;
    this.itemFeedback = itemFeedback;
    this.itemHelp = itemHelp;
    this.itemInvitationReward = itemInvitationReward;
    this.itemKefu = itemKefu;
    this.itemLanguage = itemLanguage;
    this.itemRecharge = itemRecharge;
    this.itemShare = itemShare;
    this.itemSwitchUser = itemSwitchUser;
    this.itemWebsite = itemWebsite;
    this.ivAvatar = ivAvatar;
    this.tvOverTime = tvOverTime;
    this.tvUserName = tvUserName;
    this.vUnread = vUnread;
  }

  /**
   * Each setter marks its own bit, so the views that read the value are set again.
   */
  public abstract void setUserName(String UserName);

  /**
   * Returns the last value given to setUserName, or null before any call.
   */
  public String getUserName() {
    return mUserName;
  }

  public abstract void setUser(UserEntity User);

  public UserEntity getUser() {
    return mUser;
  }
}
