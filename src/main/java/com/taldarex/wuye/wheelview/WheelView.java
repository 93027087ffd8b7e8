/*
 * Wheel picker drawn entirely in onDraw: rows come from the adapter one at a time and are
 * measured, laid out and painted at offsets around the centre without being added as children.
 * currentItem is the middle row and scrollOffset the part of a drag not yet turned into whole
 * rows; both drive drawing. Changes go out through three listener lists, and the adapter's
 * data-set observer drops the cached row height so the next layout measures again.
 */
package com.taldarex.wuye.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems rows of the adapter around the current item, which sits in
 * the middle between two lines. Dragging scrolls; on release the nearest item becomes current; a
 * tap on a row selects that row.
 */
public class WheelView extends View {
    private static final int DEFAULT_VISIBLE = 5;
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE;
    private boolean cyclic;
    /**
     * 0 means not yet measured; itemHeight(int) fills it from the first row.
     */
    private int itemHeight;
    /**
     * Pixels dragged past currentItem, kept below one row height during a move and reset to 0 on
     * release.
     */
    private float scrollOffset;
    private float lastY;
    private float downY;
    private final Paint linePaint = new Paint();
    private final FrameLayout itemParent;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            itemHeight = 0;
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemParent = new FrameLayout(context);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2f);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = viewAdapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        itemHeight = 0;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setWheelBackground(int colorRes) {
        setBackgroundResource(colorRes);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) return;
        if (cyclic) {
            // Wraps any int into range, negatives too: with 10 items, -1 becomes 9 and 12 becomes
            // 2.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private View itemView(int index) {
        int count = count();
        View v;
        // Out-of-range rows on a non-cyclic wheel, and every row when the adapter has no items,
        // come from getEmptyItem, so the ends show blank rows.
        if (count > 0 && (cyclic || (index >= 0 && index < count))) {
            v = adapter.getItem(((index % count) + count) % count, null, itemParent);
        } else {
            v = adapter == null ? null : adapter.getEmptyItem(null, itemParent);
        }
        if (v != null) {
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return v;
    }

    private int itemHeight(int width) {
        if (itemHeight == 0 && count() > 0) {
            View v = itemView(0);
            if (v != null) {
                // Measured at the exact view width with free height, from row 0 only, so every row
                // is drawn at that one height.
                v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = v.getMeasuredHeight();
            }
        }
        return itemHeight > 0 ? itemHeight : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With 48 px rows and 5 visible items the wanted height is 240 px plus padding, which
        // resolveSize then fits to the parent's limit.
        int height = itemHeight(width) * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int h = itemHeight(width);
        int center = getHeight() / 2;
        // One extra row beyond each edge: for 5 visible items half is 3, so rows -3..3 are drawn
        // and a row sliding in during a drag already has content.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            View v = itemView(currentItem + i);
            if (v == null) continue;
            v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            v.layout(0, 0, width, h);
            canvas.save();
            // Row i's top sits at the centre minus half a row, plus i rows, plus the drag; with
            // height 240 and rows of 48, row 0 spans 96 to 144, where the two lines below are
            // drawn.
            canvas.translate(0, center - h / 2f + i * h + scrollOffset);
            v.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, center - h / 2f, width, center - h / 2f, linePaint);
        canvas.drawLine(0, center + h / 2f, width, center + h / 2f, linePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return false;
        int h = itemHeight(getWidth());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
                // Stops the parent, such as a scrolling list, from taking the gesture once the
                // wheel has it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Whole rows dragged: 100 px down with 48 px rows gives 2, so the item two above
                // becomes current and 4 px stay in scrollOffset.
                int steps = (int) (scrollOffset / h);
                if (steps != 0) {
                    int target = currentItem - steps;
                    if (!cyclic) target = Math.max(0, Math.min(count() - 1, target));
                    setCurrentItem(target);
                    // The rows are removed from the offset even when clamping at an end kept
                    // currentItem, so the offset never grows past one row.
                    scrollOffset -= steps * h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release within a quarter row of the press is a tap; ACTION_CANCEL never counts
                // as one.
                if (Math.abs(event.getY() - downY) < h / 4f && event.getAction() == MotionEvent.ACTION_UP) {
                    // Rows from the centre to the tap: at y 200 in a 240 px view with 48 px rows,
                    // (200-120)/48 rounds to 2.
                    int row = Math.round((event.getY() - getHeight() / 2f) / h);
                    int target = currentItem + row;
                    // Click listeners get the index before clamping, so on a non-cyclic wheel it
                    // may lie outside 0..count-1.
                    for (OnWheelClickedListener l : clickingListeners) l.onItemClicked(this, target);
                    if (!cyclic) target = Math.max(0, Math.min(count() - 1, target));
                    setCurrentItem(target);
                } else if (Math.abs(scrollOffset) > h / 2f) {
                    int target = currentItem - (scrollOffset > 0 ? 1 : -1);
                    if (!cyclic) target = Math.max(0, Math.min(count() - 1, target));
                    setCurrentItem(target);
                }
                scrollOffset = 0;
                invalidate();
                for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
