/*
 * Extends ScrollView to take over vertical drags from its children and to report overscroll and
 * scroll changes. onInterceptTouchEvent records where a touch started and sets isTop while the
 * finger moves upward. onOverScrolled then calls OnScrollToBottomListener only if that flag is
 * set. onScrollChanged forwards every scroll change to OnScrollChange.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MoveScrollView extends ScrollView {

    private int downX;
    private int downY;
    private int mTouchSlop;
    /**
     * True while the current gesture moves upward from where it started; reset to false on each
     * ACTION_DOWN.
     */
    private boolean isTop = false;
    private OnScrollToBottomListener onScrollToBottom;

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public MoveScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MoveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MoveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Fires only for a nonzero scroll position during an upward gesture. clampedY tells the
        // listener whether the scroll hit the end of its range.
        if (scrollY != 0 && onScrollToBottom != null) {
            //这里表示滑动到底了
            if (isTop()) {
                if (onScrollToBottom != null) {
                    onScrollToBottom.onScrollBottomListener(clampedY);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setTop(false);
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getRawY();
                // Raw screen coordinates are compared, so a finger going from y=800 to y=760 gives
                // 800 - 760 = 40 > 0, an upward move.
                if (downY - moveY > 0) {
                    setTop(true);
                } else {
                    setTop(false);
                }
                // Once the vertical distance passes the system touch slop, this ScrollView takes
                // the gesture from its children. Smaller moves fall through to the default logic.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }

    /**
     * Optional; when null, scroll changes are not reported.
     */
    private OnScrollChange mOnScrollChange;

    public interface OnScrollChange {
        public void onScrollChange(MoveScrollView scrollView);
    }

    public void setOnScrollChange(OnScrollChange mOnScrollChange) {
        this.mOnScrollChange = mOnScrollChange;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != mOnScrollChange) {
            mOnScrollChange.onScrollChange(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
