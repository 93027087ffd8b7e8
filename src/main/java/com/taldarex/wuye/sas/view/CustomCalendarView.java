/*
 * Calendar view that watches touches on their way to its children and tells a listener whether the
 * gesture currently looks vertical. A down event records the start point and each move is measured
 * from it; down, up, cancel and other events report true. Interception is always declined, so
 * children still receive the events.
 */
package com.taldarex.wuye.sas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.haibin.calendarview.CalendarView;

public class CustomCalendarView extends CalendarView {
    DirectionListener mListener;
    int mTouchSlop;
    int mLastX;
    int mLastY;

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Pixels a pointer must travel before it counts as a drag, scaled by the system for the
        // display.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDirectionListener(DirectionListener listener) {
        this.mListener = listener;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int dx = x - mLastX;
                int dy = y - mLastY;
                if (mListener != null) {
                    // Vertical only when the offset leans up-down and exceeds the slop: with slop
                    // 16, dx 3 and dy 40 report true, while dx 30 and dy 20, or dy 10, report
                    // false.
                    if (Math.abs(dx) < Math.abs(dy) && Math.abs(dy) > mTouchSlop) {
                        setShow(true);
                    } else {
                        setShow(false);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                setShow(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                setShow(true);
                break;
        }

        // Feeds the event to the inherited onTouchEvent and logs the boolean it returns.
        Log.d("Task== CalendarView:", super.onTouchEvent(ev) + "");
        return false;

    }

    private void setShow(boolean show) {
        if (mListener != null)
            mListener.setVertical(show);
    }

    public interface DirectionListener {
        void setVertical(boolean verticalOrHorizontal);
    }

}
