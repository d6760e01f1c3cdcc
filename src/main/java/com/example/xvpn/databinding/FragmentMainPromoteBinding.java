/*
 * Keeps references to eight views of a promotion layout and one bound string, mAddTime. The
 * subclass builds the views from its bindings array and passes them here in parameter order. It
 * also implements setAddTime, which stores the string and schedules a rebind that formats it into
 * two text views. getAddTime only reads the field back.
 */
package com.example.xvpn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainPromoteBinding extends ViewDataBinding {
  public final Button btnMore;

  public final TextView btnRule;

  public final Button promoteItem2Button;

  public final TextView promoteItem2Status;

  public final Button promoteItem3Button;

  public final RecyclerView recyclerView;

  public final TextView tvTodayIncome;

  public final TextView tvTodayRegNum;

  public String mAddTime;

  /**
   * The subclass supplies these views by position from its bindings array, so the parameter order
   * here and the cast order there must match.
   */
  public FragmentMainPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMore, TextView btnRule, Button promoteItem2Button, TextView promoteItem2Desc,
      ImageView promoteItem2Icon, TextView promoteItem2Status, TextView promoteItem2Task,
      TextView promoteItem2Value, Button promoteItem3Button, ImageView promoteItem3Icon,
      TextView promoteItem3Status, TextView promoteItem3Task, RecyclerView recyclerView,
      TextView tvTodayIncome, TextView tvTodayRegNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnRule = btnRule;
    this.promoteItem2Button = promoteItem2Button;
    this.promoteItem2Status = promoteItem2Status;
    this.promoteItem3Button = promoteItem3Button;
    this.recyclerView = recyclerView;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayRegNum = tvTodayRegNum;
  }

  public abstract void setAddTime(String AddTime);

  public String getAddTime() {
    return mAddTime;
  }
}
