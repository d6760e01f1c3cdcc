/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views of those
 * layouts. A static SparseIntArray translates each registered R.layout id into a local constant
 * from 1 to 64. getDataBinder switches on that constant, checks the root view's tag against the
 * exact tag string expected for that layout, and constructs the matching binding.
 * collectDependencies returns one further mapper from the data binding library's base adapters
 * package. The lookup table is filled once in the static initializer and only read afterwards, so
 * every lookup sees the full set of 64 entries.
 */
package com.example.xvpn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.xvpn.databinding.ActivityBuyListBindingImpl;
import com.example.xvpn.databinding.ActivityExchangeVipBindingImpl;
import com.example.xvpn.databinding.ActivityExchangeVipSubmitBindingImpl;
import com.example.xvpn.databinding.ActivityFeedbackBindingImpl;
import com.example.xvpn.databinding.ActivityInvitationRewardBindingImpl;
import com.example.xvpn.databinding.ActivityKefuBindingImpl;
import com.example.xvpn.databinding.ActivityLanguageBindingImpl;
import com.example.xvpn.databinding.ActivityLauncherBindingImpl;
import com.example.xvpn.databinding.ActivityLineListBindingImpl;
import com.example.xvpn.databinding.ActivityMainBindingImpl;
import com.example.xvpn.databinding.ActivityMessageDetailBindingImpl;
import com.example.xvpn.databinding.ActivityMessageListBindingImpl;
import com.example.xvpn.databinding.ActivityOrderListBindingImpl;
import com.example.xvpn.databinding.ActivityPayTypeChooseBindingImpl;
import com.example.xvpn.databinding.ActivityPromoteIncomeListBindingImpl;
import com.example.xvpn.databinding.ActivityPromoteInviteBindingImpl;
import com.example.xvpn.databinding.ActivityProxyModeBindingImpl;
import com.example.xvpn.databinding.ActivityShare2BindingImpl;
import com.example.xvpn.databinding.ActivityShare2IncomeListBindingImpl;
import com.example.xvpn.databinding.ActivityShare2ListBindingImpl;
import com.example.xvpn.databinding.ActivityShare2RegisteredListBindingImpl;
import com.example.xvpn.databinding.ActivityShare2WithdrawAccountBindingImpl;
import com.example.xvpn.databinding.ActivityShare2WithdrawBindingImpl;
import com.example.xvpn.databinding.ActivityShare2WithdrawnListBindingImpl;
import com.example.xvpn.databinding.ActivitySwitchUserBindingImpl;
import com.example.xvpn.databinding.ActivityUserBindEmailBindingImpl;
import com.example.xvpn.databinding.ActivityUserBindMobileBindingImpl;
import com.example.xvpn.databinding.ActivityUserForgotBindingImpl;
import com.example.xvpn.databinding.ActivityUserInfoBindingImpl;
import com.example.xvpn.databinding.ActivityUserLoginBindingImpl;
import com.example.xvpn.databinding.ActivityUserPasswordBindingImpl;
import com.example.xvpn.databinding.ActivityUserRegisterBindingImpl;
import com.example.xvpn.databinding.ActivityWwwBindingImpl;
import com.example.xvpn.databinding.DialogLoadingBindingImpl;
import com.example.xvpn.databinding.DialogOvertimeBindingImpl;
import com.example.xvpn.databinding.DialogPayTypeChooseBindingImpl;
import com.example.xvpn.databinding.DialogPromoteInviteBindingImpl;
import com.example.xvpn.databinding.DialogPromoteRuleBindingImpl;
import com.example.xvpn.databinding.DialogShareCheckInBindingImpl;
import com.example.xvpn.databinding.DialogUpgradeBindingImpl;
import com.example.xvpn.databinding.FragmentEmptyBindingImpl;
import com.example.xvpn.databinding.FragmentMainMyBindingImpl;
import com.example.xvpn.databinding.FragmentMainPromoteBindingImpl;
import com.example.xvpn.databinding.FragmentMainVipBindingImpl;
import com.example.xvpn.databinding.FragmentMainVpnBindingImpl;
import com.example.xvpn.databinding.FragmentUserForgotEmailBindingImpl;
import com.example.xvpn.databinding.FragmentUserForgotMobileBindingImpl;
import com.example.xvpn.databinding.FragmentUserRegisterEmailBindingImpl;
import com.example.xvpn.databinding.FragmentUserRegisterMobileBindingImpl;
import com.example.xvpn.databinding.ItemBuyBindingImpl;
import com.example.xvpn.databinding.ItemLanguageBindingImpl;
import com.example.xvpn.databinding.ItemLineListBindingImpl;
import com.example.xvpn.databinding.ItemLineTagBindingImpl;
import com.example.xvpn.databinding.ItemMessageBindingImpl;
import com.example.xvpn.databinding.ItemOrderBindingImpl;
import com.example.xvpn.databinding.ItemPayTypeBindingImpl;
import com.example.xvpn.databinding.ItemPromoteIncomeBindingImpl;
import com.example.xvpn.databinding.ItemPromoteIncomeMoneyBindingImpl;
import com.example.xvpn.databinding.ItemShare2BindingImpl;
import com.example.xvpn.databinding.ItemShare2IncomeBindingImpl;
import com.example.xvpn.databinding.ItemShare2RegisteredBindingImpl;
import com.example.xvpn.databinding.ItemShare2WithdrawnBindingImpl;
import com.example.xvpn.databinding.ItemUserBindingImpl;
import com.example.xvpn.databinding.TabMainBindingImpl;
import com.xfast.hgr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Both getDataBinder overloads return null
 * when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The single-view overload returns a new
 * binding only when the view's tag matches the expected tag, and throws when the tag is missing or
 * different. The array overload never returns a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 64 with no gaps, one per registered layout. None is 0,
   * because SparseIntArray.get returns 0 for an absent key and getDataBinder treats any value not
   * greater than 0 as an unknown layout. Adding a layout safely takes three steps: a fresh
   * constant above 64, a put in the static block, and a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYBUYLIST = 1;

  private static final int LAYOUT_ACTIVITYEXCHANGEVIP = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGEVIPSUBMIT = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYINVITATIONREWARD = 5;

  private static final int LAYOUT_ACTIVITYKEFU = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYLINELIST = 9;

  /**
   * Constant 10 is the value the lookup yields for R.layout.activity_main; it selects the case
   * that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 12;

  private static final int LAYOUT_ACTIVITYORDERLIST = 13;

  private static final int LAYOUT_ACTIVITYPAYTYPECHOOSE = 14;

  private static final int LAYOUT_ACTIVITYPROMOTEINCOMELIST = 15;

  private static final int LAYOUT_ACTIVITYPROMOTEINVITE = 16;

  private static final int LAYOUT_ACTIVITYPROXYMODE = 17;

  private static final int LAYOUT_ACTIVITYSHARE2 = 18;

  private static final int LAYOUT_ACTIVITYSHARE2INCOMELIST = 19;

  private static final int LAYOUT_ACTIVITYSHARE2LIST = 20;

  private static final int LAYOUT_ACTIVITYSHARE2REGISTEREDLIST = 21;

  private static final int LAYOUT_ACTIVITYSHARE2WITHDRAW = 22;

  private static final int LAYOUT_ACTIVITYSHARE2WITHDRAWACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYSHARE2WITHDRAWNLIST = 24;

  private static final int LAYOUT_ACTIVITYSWITCHUSER = 25;

  private static final int LAYOUT_ACTIVITYUSERBINDEMAIL = 26;

  private static final int LAYOUT_ACTIVITYUSERBINDMOBILE = 27;

  private static final int LAYOUT_ACTIVITYUSERFORGOT = 28;

  private static final int LAYOUT_ACTIVITYUSERINFO = 29;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 30;

  private static final int LAYOUT_ACTIVITYUSERPASSWORD = 31;

  private static final int LAYOUT_ACTIVITYUSERREGISTER = 32;

  private static final int LAYOUT_ACTIVITYWWW = 33;

  /**
   * Constants 34 to 40 cover the dialog layouts. The numbering follows the layout names in
   * alphabetical order. The switch matches cases by value, so the order itself has no effect on
   * dispatch.
   */
  private static final int LAYOUT_DIALOGLOADING = 34;

  private static final int LAYOUT_DIALOGOVERTIME = 35;

  private static final int LAYOUT_DIALOGPAYTYPECHOOSE = 36;

  private static final int LAYOUT_DIALOGPROMOTEINVITE = 37;

  private static final int LAYOUT_DIALOGPROMOTERULE = 38;

  private static final int LAYOUT_DIALOGSHARECHECKIN = 39;

  private static final int LAYOUT_DIALOGUPGRADE = 40;

  /**
   * Constants 41 to 49 cover the fragment layouts, continuing directly after the dialog range so
   * that no value is skipped or reused.
   */
  private static final int LAYOUT_FRAGMENTEMPTY = 41;

  private static final int LAYOUT_FRAGMENTMAINMY = 42;

  private static final int LAYOUT_FRAGMENTMAINPROMOTE = 43;

  private static final int LAYOUT_FRAGMENTMAINVIP = 44;

  private static final int LAYOUT_FRAGMENTMAINVPN = 45;

  private static final int LAYOUT_FRAGMENTUSERFORGOTEMAIL = 46;

  private static final int LAYOUT_FRAGMENTUSERFORGOTMOBILE = 47;

  private static final int LAYOUT_FRAGMENTUSERREGISTEREMAIL = 48;

  private static final int LAYOUT_FRAGMENTUSERREGISTERMOBILE = 49;

  /**
   * Constants 50 to 63 cover the item layouts. Each still needs a distinct value, because two
   * layouts sharing a constant would reach the same case and fail its tag check.
   */
  private static final int LAYOUT_ITEMBUY = 50;

  private static final int LAYOUT_ITEMLANGUAGE = 51;

  private static final int LAYOUT_ITEMLINELIST = 52;

  private static final int LAYOUT_ITEMLINETAG = 53;

  private static final int LAYOUT_ITEMMESSAGE = 54;

  private static final int LAYOUT_ITEMORDER = 55;

  private static final int LAYOUT_ITEMPAYTYPE = 56;

  private static final int LAYOUT_ITEMPROMOTEINCOME = 57;

  private static final int LAYOUT_ITEMPROMOTEINCOMEMONEY = 58;

  private static final int LAYOUT_ITEMSHARE2 = 59;

  private static final int LAYOUT_ITEMSHARE2INCOME = 60;

  private static final int LAYOUT_ITEMSHARE2REGISTERED = 61;

  private static final int LAYOUT_ITEMSHARE2WITHDRAWN = 62;

  private static final int LAYOUT_ITEMUSER = 63;

  /**
   * 64 is the highest constant and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP,
   * so the table is sized for exactly as many entries as there are constants.
   */
  private static final int LAYOUT_TABMAIN = 64;

  /**
   * Keyed by R.layout resource id and valued by local constant. The initial capacity of 64 matches
   * the 64 puts in the static block, so the array is sized for every entry from the start. Being
   * static final, the field reference cannot be reassigned. The entries of the array can still be
   * changed through put by any code that reaches the public field.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put binds one layout resource id to one local constant. If two puts used the same key,
    // SparseIntArray would keep only the later value, and that layout would then dispatch to the
    // later constant's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_list, LAYOUT_ACTIVITYBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_vip, LAYOUT_ACTIVITYEXCHANGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_vip_submit, LAYOUT_ACTIVITYEXCHANGEVIPSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_reward, LAYOUT_ACTIVITYINVITATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_list, LAYOUT_ACTIVITYLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_type_choose, LAYOUT_ACTIVITYPAYTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_income_list, LAYOUT_ACTIVITYPROMOTEINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_invite, LAYOUT_ACTIVITYPROMOTEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_mode, LAYOUT_ACTIVITYPROXYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2, LAYOUT_ACTIVITYSHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2_income_list, LAYOUT_ACTIVITYSHARE2INCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2_list, LAYOUT_ACTIVITYSHARE2LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2_registered_list, LAYOUT_ACTIVITYSHARE2REGISTEREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2_withdraw, LAYOUT_ACTIVITYSHARE2WITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2_withdraw_account, LAYOUT_ACTIVITYSHARE2WITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share2_withdrawn_list, LAYOUT_ACTIVITYSHARE2WITHDRAWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_user, LAYOUT_ACTIVITYSWITCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bind_email, LAYOUT_ACTIVITYUSERBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bind_mobile, LAYOUT_ACTIVITYUSERBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_forgot, LAYOUT_ACTIVITYUSERFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_password, LAYOUT_ACTIVITYUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_www, LAYOUT_ACTIVITYWWW);
    // Dialog layouts are registered in the same way as activity layouts. Each constant put here
    // also needs a case in getDataBinder; otherwise a successful lookup would leave the switch
    // without a match and end in return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overtime, LAYOUT_DIALOGOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_type_choose, LAYOUT_DIALOGPAYTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promote_invite, LAYOUT_DIALOGPROMOTEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promote_rule, LAYOUT_DIALOGPROMOTERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_check_in, LAYOUT_DIALOGSHARECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    // Fragment layouts start here. As with the other groups, a missing put means the layout looks
    // unregistered and getDataBinder returns null for it without inspecting the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_my, LAYOUT_FRAGMENTMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_promote, LAYOUT_FRAGMENTMAINPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_vip, LAYOUT_FRAGMENTMAINVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_vpn, LAYOUT_FRAGMENTMAINVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_forgot_email, LAYOUT_FRAGMENTUSERFORGOTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_forgot_mobile, LAYOUT_FRAGMENTUSERFORGOTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_register_email, LAYOUT_FRAGMENTUSERREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_register_mobile, LAYOUT_FRAGMENTUSERREGISTERMOBILE);
    // Item layouts start here, mapping to constants 50 through 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy, LAYOUT_ITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_list, LAYOUT_ITEMLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_tag, LAYOUT_ITEMLINETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_income, LAYOUT_ITEMPROMOTEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_income_money, LAYOUT_ITEMPROMOTEINCOMEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share2, LAYOUT_ITEMSHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share2_income, LAYOUT_ITEMSHARE2INCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share2_registered, LAYOUT_ITEMSHARE2REGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share2_withdrawn, LAYOUT_ITEMSHARE2WITHDRAWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    // The last put registers constant 64. The static block runs once during class initialization,
    // before either getDataBinder overload can be called, so no lookup sees a partially filled
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_main, LAYOUT_TABMAIN);
  }

  /**
   * Builds a new list on every call rather than sharing one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the DataBinderMapperImpl from the library's baseAdapters package, named by
    // its full path because it shares a simple name with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The result is null when layoutId is not
   * one of the 64 registered layouts. For a registered layout, the view must carry the exact tag
   * string for that layout or an exception is thrown. A matching tag yields a new binding
   * constructed from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. For example, an unregistered
    // resource id gives 0, skips the whole block, and reaches the final return null without
    // touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so a view from an
      // unregistered layout is never checked for a tag.
      final Object tag = view.getTag();
      // A registered layout with an untagged root view is rejected with a RuntimeException instead
      // of returning null. This keeps a wrongly prepared view distinct from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles exactly one constant and either returns or throws, so no case falls
      // through into the next. A constant found in the lookup but lacking a case here would leave
      // the switch and end in return null.
      switch(localizedLayoutId) {
        // Worked path: R.layout.activity_buy_list looks up to 1 and this case runs. A tag of
        // layout/activity_buy_list_0 then produces an ActivityBuyListBindingImpl wrapping the
        // view.
        case  LAYOUT_ACTIVITYBUYLIST: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast. A non-String tag, or a String with a different layout name or suffix, is
          // unequal and leads to the throw.
          if ("layout/activity_buy_list_0".equals(tag)) {
            return new ActivityBuyListBindingImpl(component, view);
          }
          // Reaching this line means the layout was registered but the tag did not match. The
          // message includes the received tag verbatim, so a tag of layout/activity_buy_list_1
          // would appear in it unchanged.
          throw new IllegalArgumentException("The tag for activity_buy_list is invalid. Received: " + tag);
        }
        // Constant 2 is activity_exchange_vip. A view tagged for activity_exchange_vip_submit does
        // not match here, because equals needs the whole string and only the constant 3 case
        // accepts that tag.
        case  LAYOUT_ACTIVITYEXCHANGEVIP: {
          if ("layout/activity_exchange_vip_0".equals(tag)) {
            return new ActivityExchangeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEVIPSUBMIT: {
          if ("layout/activity_exchange_vip_submit_0".equals(tag)) {
            return new ActivityExchangeVipSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_vip_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONREWARD: {
          if ("layout/activity_invitation_reward_0".equals(tag)) {
            return new ActivityInvitationRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_reward is invalid. Received: " + tag);
        }
        // Constant 6 accepts only the tag layout/activity_kefu_0; the same tag presented with any
        // other registered layout id would throw in that layout's case.
        case  LAYOUT_ACTIVITYKEFU: {
          if ("layout/activity_kefu_0".equals(tag)) {
            return new ActivityKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINELIST: {
          if ("layout/activity_line_list_0".equals(tag)) {
            return new ActivityLineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_list is invalid. Received: " + tag);
        }
        // For R.layout.activity_main the lookup yields 10. Only a root tag of
        // layout/activity_main_0 returns ActivityMainBindingImpl; any other non-null tag throws
        // with that tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        // Constant 13 builds ActivityOrderListBindingImpl. The item_order layout has its own
        // constant, 55, and its own tag, so the two never share a case.
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYTYPECHOOSE: {
          if ("layout/activity_pay_type_choose_0".equals(tag)) {
            return new ActivityPayTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_type_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTEINCOMELIST: {
          if ("layout/activity_promote_income_list_0".equals(tag)) {
            return new ActivityPromoteIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTEINVITE: {
          if ("layout/activity_promote_invite_0".equals(tag)) {
            return new ActivityPromoteInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROXYMODE: {
          if ("layout/activity_proxy_mode_0".equals(tag)) {
            return new ActivityProxyModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proxy_mode is invalid. Received: " + tag);
        }
        // Constant 18 matches only layout/activity_share2_0. The longer share2 names, such as
        // activity_share2_list, have their own constants and tags and always fail this exact
        // comparison.
        case  LAYOUT_ACTIVITYSHARE2: {
          if ("layout/activity_share2_0".equals(tag)) {
            return new ActivityShare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE2INCOMELIST: {
          if ("layout/activity_share2_income_list_0".equals(tag)) {
            return new ActivityShare2IncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE2LIST: {
          if ("layout/activity_share2_list_0".equals(tag)) {
            return new ActivityShare2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE2REGISTEREDLIST: {
          if ("layout/activity_share2_registered_list_0".equals(tag)) {
            return new ActivityShare2RegisteredListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2_registered_list is invalid. Received: " + tag);
        }
        // Constant 22 is activity_share2_withdraw and 23 is activity_share2_withdraw_account. A
        // view tagged for the account layout but looked up with the withdraw id reaches this case
        // and throws, because the tags differ.
        case  LAYOUT_ACTIVITYSHARE2WITHDRAW: {
          if ("layout/activity_share2_withdraw_0".equals(tag)) {
            return new ActivityShare2WithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE2WITHDRAWACCOUNT: {
          if ("layout/activity_share2_withdraw_account_0".equals(tag)) {
            return new ActivityShare2WithdrawAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2_withdraw_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE2WITHDRAWNLIST: {
          if ("layout/activity_share2_withdrawn_list_0".equals(tag)) {
            return new ActivityShare2WithdrawnListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share2_withdrawn_list is invalid. Received: " + tag);
        }
        // Constant 25 builds ActivitySwitchUserBindingImpl once the tag
        // layout/activity_switch_user_0 is confirmed.
        case  LAYOUT_ACTIVITYSWITCHUSER: {
          if ("layout/activity_switch_user_0".equals(tag)) {
            return new ActivitySwitchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBINDEMAIL: {
          if ("layout/activity_user_bind_email_0".equals(tag)) {
            return new ActivityUserBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_bind_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERBINDMOBILE: {
          if ("layout/activity_user_bind_mobile_0".equals(tag)) {
            return new ActivityUserBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFORGOT: {
          if ("layout/activity_user_forgot_0".equals(tag)) {
            return new ActivityUserForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Constant 30 is activity_user_login. As in every case, the binding is created fresh on
        // each call, so two calls with the same view yield two distinct binding objects.
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPASSWORD: {
          if ("layout/activity_user_password_0".equals(tag)) {
            return new ActivityUserPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREGISTER: {
          if ("layout/activity_user_register_0".equals(tag)) {
            return new ActivityUserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
        }
        // Constant 33 closes the activity range; the next case starts the dialog constants at 34.
        case  LAYOUT_ACTIVITYWWW: {
          if ("layout/activity_www_0".equals(tag)) {
            return new ActivityWwwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_www is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same check as activities. The lookup constant picks the case,
        // and the tag must agree before DialogLoadingBindingImpl is built.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERTIME: {
          if ("layout/dialog_overtime_0".equals(tag)) {
            return new DialogOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overtime is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYTYPECHOOSE: {
          if ("layout/dialog_pay_type_choose_0".equals(tag)) {
            return new DialogPayTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_type_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTEINVITE: {
          if ("layout/dialog_promote_invite_0".equals(tag)) {
            return new DialogPromoteInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTERULE: {
          if ("layout/dialog_promote_rule_0".equals(tag)) {
            return new DialogPromoteRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promote_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECHECKIN: {
          if ("layout/dialog_share_check_in_0".equals(tag)) {
            return new DialogShareCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_check_in is invalid. Received: " + tag);
        }
        // Constant 40 is the last dialog layout; it accepts only the tag layout/dialog_upgrade_0.
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        // Constant 41 starts the fragment cases. A fragment's root view must carry its own layout
        // tag exactly like an activity's.
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMY: {
          if ("layout/fragment_main_my_0".equals(tag)) {
            return new FragmentMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPROMOTE: {
          if ("layout/fragment_main_promote_0".equals(tag)) {
            return new FragmentMainPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINVIP: {
          if ("layout/fragment_main_vip_0".equals(tag)) {
            return new FragmentMainVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_vip is invalid. Received: " + tag);
        }
        // Constant 45 builds FragmentMainVpnBindingImpl for the tag layout/fragment_main_vpn_0.
        case  LAYOUT_FRAGMENTMAINVPN: {
          if ("layout/fragment_main_vpn_0".equals(tag)) {
            return new FragmentMainVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFORGOTEMAIL: {
          if ("layout/fragment_user_forgot_email_0".equals(tag)) {
            return new FragmentUserForgotEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_forgot_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFORGOTMOBILE: {
          if ("layout/fragment_user_forgot_mobile_0".equals(tag)) {
            return new FragmentUserForgotMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_forgot_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTEREMAIL: {
          if ("layout/fragment_user_register_email_0".equals(tag)) {
            return new FragmentUserRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTERMOBILE: {
          if ("layout/fragment_user_register_mobile_0".equals(tag)) {
            return new FragmentUserRegisterMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_register_mobile is invalid. Received: " + tag);
        }
        // Constant 50 starts the item cases. The check runs for each view passed in, so every item
        // view of a layout needs the item_buy tag.
        case  LAYOUT_ITEMBUY: {
          if ("layout/item_buy_0".equals(tag)) {
            return new ItemBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINELIST: {
          if ("layout/item_line_list_0".equals(tag)) {
            return new ItemLineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_list is invalid. Received: " + tag);
        }
        // Constant 53 is item_line_tag, separate from item_line_list at 52. Each has its own tag
        // string, so a view tagged for one cannot be bound as the other.
        case  LAYOUT_ITEMLINETAG: {
          if ("layout/item_line_tag_0".equals(tag)) {
            return new ItemLineTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTEINCOME: {
          if ("layout/item_promote_income_0".equals(tag)) {
            return new ItemPromoteIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promote_income is invalid. Received: " + tag);
        }
        // Constant 58 is item_promote_income_money. Its tag shares the prefix of
        // item_promote_income at 57, but equals compares the full string, so neither tag is
        // accepted by the other's case.
        case  LAYOUT_ITEMPROMOTEINCOMEMONEY: {
          if ("layout/item_promote_income_money_0".equals(tag)) {
            return new ItemPromoteIncomeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promote_income_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE2: {
          if ("layout/item_share2_0".equals(tag)) {
            return new ItemShare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE2INCOME: {
          if ("layout/item_share2_income_0".equals(tag)) {
            return new ItemShare2IncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share2_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE2REGISTERED: {
          if ("layout/item_share2_registered_0".equals(tag)) {
            return new ItemShare2RegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share2_registered is invalid. Received: " + tag);
        }
        // Constant 62 builds ItemShare2WithdrawnBindingImpl for the tag
        // layout/item_share2_withdrawn_0.
        case  LAYOUT_ITEMSHARE2WITHDRAWN: {
          if ("layout/item_share2_withdrawn_0".equals(tag)) {
            return new ItemShare2WithdrawnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share2_withdrawn is invalid. Received: " + tag);
        }
        // Constant 63 is the last item layout.
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        // Constant 64 is the final case and the largest value the lookup can return. A new
        // constant above 64 must get its own case after this one.
        case  LAYOUT_TABMAIN: {
          if ("layout/tab_main_0".equals(tag)) {
            return new TabMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, or when a registered constant had no case in the
    // switch. Every case that matched has already returned or thrown.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It never builds a binding: every path
   * ends in null or an exception. Even a registered layout whose first view has a valid tag gets
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps views[0] below from
    // indexing past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A result of 0 means the layout is not registered,
    // and the method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; views after index 0 are not read. If views[0] is
      // itself null, calling getTag on it raises a NullPointerException.
      final Object tag = views[0].getTag();
      // Throws for a registered layout whose first view has no tag. This is the only path on which
      // this overload does not return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for registered layouts with a tagged first view, so a
    // caller cannot tell these two cases apart from the result.
    return null;
  }
}
