/*
 * Pull-to-refresh layout that refuses sideways drags so children can handle them, and leaves all
 * other decisions to SwipeRefreshLayout.
 */
package com.taldarex.wuye.sas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉加载
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    int mTouchSlop;
    int mLastX;
    int mLastY;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
                // A move whose horizontal offset is at least the vertical one, with the vertical
                // offset past mTouchSlop, is not intercepted; e.g. dx 30 and dy 20 return false
                // whenever 20 exceeds mTouchSlop.
                if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dy) > mTouchSlop) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Start point for later move offsets; then falls through to the shared break.
                mLastX = x;
                mLastY = y;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                break;
        }


        return super.onInterceptTouchEvent(ev);
    }

}
