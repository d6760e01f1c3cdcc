/*
 * Ties the profile layout's views to a user name and a UserEntity, and redraws them from a bitmask
 * of pending changes. The constructor maps the inflated tree into a 21-slot array, hands the slots
 * to the base class, marks every binding dirty and requests a rebind. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose mask they hit.
 * Bit 0x1 is the user name, 0x2 the user and 0x4 a full refresh.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class FragmentMainMyBindingImpl extends FragmentMainMyBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 4 are not listed, and those
     * are the views with bound values whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_user, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.layout_group, 7);
        sViewsWithIds.put(R.id.item_recharge, 8);
        sViewsWithIds.put(R.id.item_exchange_vip, 9);
        sViewsWithIds.put(R.id.item_buy_record, 10);
        sViewsWithIds.put(R.id.item_invitation_reward, 11);
        sViewsWithIds.put(R.id.item_change_password, 12);
        sViewsWithIds.put(R.id.item_website, 13);
        sViewsWithIds.put(R.id.item_share, 14);
        sViewsWithIds.put(R.id.item_language, 15);
        sViewsWithIds.put(R.id.item_help, 16);
        sViewsWithIds.put(R.id.item_kefu, 17);
        sViewsWithIds.put(R.id.v_unread, 18);
        sViewsWithIds.put(R.id.item_feedback, 19);
        sViewsWithIds.put(R.id.item_switch_user, 20);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View mboundView2;
    public final android.widget.TextView mboundView3;

    public FragmentMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indices 0 to 20, the highest index in sViewsWithIds being 20 for
        // item_switch_user.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sViewsWithIds));
    }
    private FragmentMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Slots 0, 2 and 3 have no field in the base, so they are kept here; clearing each tag
        // after mapping removes the marker mapBindings used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOverTime.setTag(null);
        this.tvUserName.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x6 and 0x5, so the first executeBindings sets
                // all five bound views; the all-ones field initializer already ran right after
                // super returned and is overwritten here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any set bit counts as pending,
     * including the initial 0x4 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 falls only in mask 0x5, so a new name refreshes tvUserName alone; 15 is the property
     * id sent to listeners.
     */
    @Override
    public void setUserName(String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUser(com.example.xvpn.entity.UserEntity User) {
        // Bit 0x2 matches only mask 0x6: the group views and tvOverTime. 14 is the property id.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view updated in this pass uses the same
        // value.
        java.lang.String userName = mUserName;
        com.example.xvpn.entity.UserEntity user = mUser;
        int userGroup = 0;
        java.lang.String stringValueResourceTvOverTimeAndroidStringXvpnUserOverTimeUserUserOverTime = null;
        java.lang.String userUserOverTime = null;
        boolean groupOneUser = false;
        int viewVISIBLEViewVISIBLEViewGONE = 0;
        boolean groupNormalUser = false;
        int viewVISIBLEViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // read user != null
                groupOneUser = (user) != (null);
                // With a null user, userUserOverTime stays null and userGroup stays 0, so the
                // group test below counts as normal because 0 <= 2.
                if (groupOneUser) {
                    // read user.userOverTime
                    userUserOverTime = user.userOverTime;
                    // read user.groupID
                    userGroup = user.groupID;
                }

                // read @string/xvpn_user_over_time
                stringValueResourceTvOverTimeAndroidStringXvpnUserOverTimeUserUserOverTime = tvOverTime.getResources().getString(R.string.xvpn_user_over_time, userUserOverTime);

                // read user.groupID <= 2
                groupNormalUser = (userGroup) <= (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(groupNormalUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(!groupNormalUser) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.groupID <= 2 ? View.VISIBLE : View.GONE
                viewVISIBLEViewVISIBLEViewGONE = ((groupNormalUser) ? (View.VISIBLE) : (View.GONE));

                // read user.groupID <= 2 ? View.GONE : View.VISIBLE
                viewVISIBLEViewVISIBLEViewGONE1 = ((groupNormalUser) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: groupID 3 gives groupNormalUser false, so mboundView2 becomes VISIBLE and
        // mboundView3 GONE; groupID 2, or a null user, gives the reverse, so the two views always
        // get opposite visibilities.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(viewVISIBLEViewVISIBLEViewGONE1);
            this.mboundView3.setVisibility(viewVISIBLEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverTime, stringValueResourceTvOverTimeAndroidStringXvpnUserOverTimeUserUserOverTime);
        }
        // Mask 0x5 is the user-name bit or the full-refresh bit; a change to the user alone (0x2)
        // skips this block because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
