/*
 * Binds an email password-reset layout that has no bound values. It maps the tree into seven
 * slots, passes six of them to the base and keeps the root, then marks a full refresh and requests
 * a rebind; executeBindings only clears the flags.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

public class FragmentUserForgotEmailBindingImpl extends FragmentUserForgotEmailBinding {

    /**
     * Every view except the root is found by id; slot 0 is the root, which the constructor keeps
     * and whose tag it clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_get_code, 3);
        sViewsWithIds.put(R.id.et_password_0, 4);
        sViewsWithIds.put(R.id.et_password_1, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentUserForgotEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private FragmentUserForgotEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the order 3, 6, 2, 1, 4, 5 with the casts shown; a layout view
        // of another type makes its cast throw ClassCastException during construction.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
