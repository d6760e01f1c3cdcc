/*
 * Binds a layout with a LinearLayout root and six views looked up by id, including et_email, and
 * binds no variables. The public constructor fills a seven-slot array through mapBindings, and the
 * private one hands six of those views to the base class, keeps the root and requests a rebind;
 * executeBindings has nothing to write and only clears the pending bit.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class FragmentUserRegisterEmailBindingImpl extends FragmentUserRegisterEmailBinding {

    /**
     * Fixes each id's slot, and the casts in the private constructor read the same indices, e.g.
     * btn_get_code is slot 3 and must stay a TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.et_password_0, 4);
        sViewsWithIds.put(R.id.et_password_1, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }

    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentUserRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private FragmentUserRegisterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with one pending bit makes hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
