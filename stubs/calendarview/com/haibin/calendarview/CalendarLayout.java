// Stand-in for com.haibin.calendarview.CalendarLayout (CalendarView 3.x): a vertical container that expands its CalendarView to month pages or shrinks it to one week row.
// Layout attribute, read without a namespace: default_status ("shrink" starts with the week row).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The switch happens at once here, without the animation or the drag gestures the library's
 * CalendarLayout handles.
 */
public class CalendarLayout extends LinearLayout {
    private final boolean mShrink;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mShrink = attrs != null && "shrink".equals(attrs.getAttributeValue(null, "default_status"));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mShrink) shrink();
    }

    private static CalendarView find(View v) {
        if (v instanceof CalendarView) return (CalendarView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            CalendarView c = find(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** True while the month pages show. */
    public boolean isExpand() { CalendarView c = find(this); return c == null || c.isMonthMode(); }

    /** Shows the whole month; false when it already did. */
    public boolean expand() {
        CalendarView c = find(this);
        if (c == null || c.isMonthMode()) return false;
        c.setMonthMode(true);
        return true;
    }

    /** Shows only the selected day's week; false when it already did. */
    public boolean shrink() {
        CalendarView c = find(this);
        if (c == null || !c.isMonthMode()) return false;
        c.setMonthMode(false);
        return true;
    }
}
