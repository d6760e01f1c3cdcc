/*
 * Builds the share check-in dialog's binding from its root layout only: the library maps a single
 * slot, the private constructor keeps it as mboundView0, and the constructor finishes by tagging
 * the root and requesting one pass.
 */
package com.example.xvpn.databinding;

import android.view.View;

import com.xfast.hgr.R;

/**
 * Binding for the share check-in dialog. It binds no expressions, so a pass only clears the
 * dirty flags.
 */
public class DialogShareCheckInBindingImpl extends DialogShareCheckInBinding {

    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogShareCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
    }

    private DialogShareCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Written under the lock so hasPendingBindings on another thread sees 1, not a partial
        // value.
        synchronized (this) {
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
        // Reached only when the flags read zero, after the lock is released.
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
