package com.taldarex.wuye.V2.learn.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of exam questions, one question per page.
 */
public class ReaderViewPager extends ViewPager {
    /**
     * This adds nothing to ViewPager. Both constructors let it be built in code or from XML.
     */
    public ReaderViewPager(Context context) {
        super(context);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
