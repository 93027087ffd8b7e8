/*
 * A Dialog that always uses the FullScreenDialog style; the theme argument of the second
 * constructor is not used.
 */
package com.taldarex.wuye.widget;

import android.app.Dialog;
import android.content.Context;

import com.taldarex.wuye.R;

public class FullScreenDialog extends Dialog{


    public FullScreenDialog(Context context) {
        this(context, 0);
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, R.style.FullScreenDialog);
    }
}
