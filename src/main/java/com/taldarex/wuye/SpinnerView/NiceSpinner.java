package com.taldarex.wuye.SpinnerView;

import android.content.Context;
import android.util.AttributeSet;

/** The drop-down spinner of the subject rows; behaves as NicePopupSpinner. */
public class NiceSpinner extends NicePopupSpinner {
    /**
     * Each constructor only passes through, so the view can be built in code or inflated from XML.
     */
    public NiceSpinner(Context context) {
        super(context);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
