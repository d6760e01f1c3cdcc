package net.belmevel.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button of the chat screen, used from layouts.
 */
public class XfImageButton extends AppCompatImageButton {
    public XfImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
