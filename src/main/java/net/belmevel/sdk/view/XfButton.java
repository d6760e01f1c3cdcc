/*
 * A button that drops clicks arriving too close together. setOnClickListener always registers one
 * internal wrapper with the platform and keeps the caller's listener aside. The wrapper compares
 * the current time with the last accepted click and forwards the click only when more than 10 ms
 * have passed.
 */
package net.belmevel.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import net.belmevel.sdk.R;
import net.belmevel.sdk.a.DateHelper;
import net.belmevel.sdk.a.XfLog;

public class XfButton extends AppCompatButton {
    private long lastClickTime = 0L;
    private View.OnClickListener mOnClickListener;

    private final View.OnClickListener viewOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            long now = DateHelper.currentTimeMillis();
            // With clicks at 1000 and 1008 ms, 8 is not above 10, so the second click is only
            // logged and lastClickTime stays 1000.
            if (now - lastClickTime > 10) {
                lastClickTime = now;
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            } else {
                XfLog.debug("XfButton", "重复点击");
            }
        }
    };

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(viewOnClickListener);
        mOnClickListener = l;
    }

    public XfButton(Context context) {
        this(context, null);
    }

    public XfButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public XfButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
