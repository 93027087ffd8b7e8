// Stand-in for com.haibin.calendarview.WeekView (CalendarView 3.x): one week row whose subclasses draw the selected mark, the scheme and the day text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) { super(context); }

    /** Draws the selection; returning true lets the scheme be drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    void drawCell(Canvas canvas, Calendar c, int index, int x, int y, boolean hasScheme) {
        boolean selected = mDelegate.isSelected(c);
        boolean schemeToo = !selected || onDrawSelected(canvas, c, x, hasScheme);
        if (hasScheme && schemeToo) onDrawScheme(canvas, c, x);
        onDrawText(canvas, c, x, hasScheme, selected);
    }
}
