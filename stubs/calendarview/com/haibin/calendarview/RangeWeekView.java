// Stand-in for com.haibin.calendarview.RangeWeekView (CalendarView 3.x): a week row for range selection; the selected hook learns whether the days before and after are selected too.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {
    public RangeWeekView(Context context) { super(context); }

    /** isSelectedPre / isSelectedNext: the previous / next day is in the range as well. Returning true lets the scheme be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar c, int index, int x, int y, boolean hasScheme) {
        boolean selected = mDelegate.isSelected(c);
        boolean schemeToo = !selected || onDrawSelected(canvas, c, x, hasScheme,
                mDelegate.isSelected(CalendarUtil.addDays(c, -1)), mDelegate.isSelected(CalendarUtil.addDays(c, 1)));
        if (hasScheme && schemeToo) onDrawScheme(canvas, c, x, selected);
        onDrawText(canvas, c, x, hasScheme, selected);
    }
}
