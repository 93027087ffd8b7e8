/*
 * Calendar layout whose intercept hook always returns false, leaving touch events to child views
 * rather than letting the layout take them.
 */
package com.taldarex.wuye.sas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.haibin.calendarview.CalendarLayout;

public class CustomCalendarLayout extends CalendarLayout {
    public CustomCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
