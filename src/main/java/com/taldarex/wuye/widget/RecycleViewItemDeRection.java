package com.taldarex.wuye.widget;

import android.content.Context;

/** The list divider of MyItemDeRection, under the name the daily list uses. */
public class RecycleViewItemDeRection extends MyItemDeRection {
    /**
     * Adds nothing: the orientation goes straight to MyItemDeRection.
     */
    public RecycleViewItemDeRection(Context context, int orientation) {
        super(context, orientation);
    }
}
