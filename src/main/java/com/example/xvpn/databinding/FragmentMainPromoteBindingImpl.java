/*
 * Binds the promotion layout and fills two text views from the single add-time string.
 * Construction maps the tree into 17 slots, passes them to the base, marks a full refresh and
 * requests a rebind. setAddTime sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags; when bit 0x1 or the full-refresh bit 0x2 is set, it formats the string resource
 * xvpn_promote_add_use_time_value with the value and writes the result to both views.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class FragmentMainPromoteBindingImpl extends FragmentMainPromoteBinding {

    /**
     * Slots 0 to 2 are not listed: they are the root, mboundView1 and promoteItem2Status, the
     * views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_rule, 3);
        sViewsWithIds.put(R.id.promote_item_2_icon, 4);
        sViewsWithIds.put(R.id.promote_item_2_task, 5);
        sViewsWithIds.put(R.id.promote_item_2_value, 6);
        sViewsWithIds.put(R.id.promote_item_2_desc, 7);
        sViewsWithIds.put(R.id.promote_item_2_button, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.promote_item_3_icon, 10);
        sViewsWithIds.put(R.id.promote_item_3_task, 11);
        sViewsWithIds.put(R.id.promote_item_3_status, 12);
        sViewsWithIds.put(R.id.promote_item_3_button, 13);
        sViewsWithIds.put(R.id.tv_today_reg_num, 14);
        sViewsWithIds.put(R.id.tv_today_income, 15);
        sViewsWithIds.put(R.id.btn_more, 16);
    }
    // views
    public final android.widget.ScrollView mboundView0;
    public final android.widget.TextView mboundView1;

    public FragmentMainPromoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indices 0 to 16, the highest being 16 for btn_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sViewsWithIds));
    }
    private FragmentMainPromoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // The root and slot 1 have no field in the base, so they are kept here; slot 2 is
        // promoteItem2Status, already stored by the base, so only its tag is cleared below.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.promoteItem2Status.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass formats the text even if setAddTime
                // was never called, using a null add time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddTime(String AddTime) {
        this.mAddTime = AddTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addTime = mAddTime;
        java.lang.String stringValueResourceMboundView1AndroidStringXvpnPromoteAddUseTimeValueAddTime = null;
        java.lang.String stringValueResourcePromoteItem2StatusAndroidStringXvpnPromoteAddUseTimeValueAddTime = null;

        // Each view formats the same resource through its own getResources; for example, with
        // addTime "30" both views receive that format filled with "30".
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/xvpn_promote_add_use_time_value
                stringValueResourceMboundView1AndroidStringXvpnPromoteAddUseTimeValueAddTime = mboundView1.getResources().getString(R.string.xvpn_promote_add_use_time_value, addTime);

                // read @string/xvpn_promote_add_use_time_value
                stringValueResourcePromoteItem2StatusAndroidStringXvpnPromoteAddUseTimeValueAddTime = promoteItem2Status.getResources().getString(R.string.xvpn_promote_add_use_time_value, addTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueResourceMboundView1AndroidStringXvpnPromoteAddUseTimeValueAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoteItem2Status, stringValueResourcePromoteItem2StatusAndroidStringXvpnPromoteAddUseTimeValueAddTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
