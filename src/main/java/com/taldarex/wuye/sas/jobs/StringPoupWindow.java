/*
 * A popup window that adds nothing to BasicPopupWindow; its constructor only passes the context
 * and list adapter through.
 */
package com.taldarex.wuye.sas.jobs;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.widget.BasicPopupWindow;

public class StringPoupWindow extends BasicPopupWindow {
    public StringPoupWindow(Context context, BaseQuickAdapter adapter) {
        super(context, adapter);
    }
}
