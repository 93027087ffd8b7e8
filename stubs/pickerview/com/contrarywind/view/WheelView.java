// Stands in for WheelView 4.x (com.contrarywind, not served by the registry).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * A vertical wheel of the adapter's items with the current one in the middle between two divider
 * lines; dragging or tapping moves the current item and reports it to the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private float offset;
    private float downY, lastY;
    private int downItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return Math.max(0, Math.min(currentItem, count() - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    /** A unit shown after the items: after the middle one only, or after every one when not centerLabel. */
    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * 2f;
    }

    private String text(int index, boolean center) {
        Object item = adapter.getItem(index);
        // Items are shown through toString, with Integer items zero-padded to two digits. The
        // library's WheelView shows an IPickerViewData item by its getPickerViewText, which this
        // stub never checks.
        String s = item == null ? "" : item instanceof Integer ? String.format(Locale.getDefault(), "%02d", (Integer) item) : item.toString();
        return label != null && (center || !centerLabel) ? s + label : s;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        int count = count();
        if (count == 0) return;
        int current = getCurrentItem();
        // Rows are drawn flat, one item height apart, with no scaling. The library's WheelView
        // draws them as if on a turning cylinder, so row positions and sizes differ, though the
        // order and the centre row are the same.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = current + i;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * h - offset;
            Paint paint = i == 0 && Math.abs(offset) < h / 2 ? paintCenter : paintOuter;
            canvas.drawText(text(index, i == 0), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /** Moves the current item by steps (wrapping when cyclic, else stopping at the ends). */
    private boolean step(int steps) {
        int count = count();
        if (count == 0 || steps == 0) return false;
        int next = getCurrentItem() + steps;
        if (cyclic) next = ((next % count) + count) % count;
        else if (next < 0 || next >= count) return false;
        currentItem = next;
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downItem = getCurrentItem();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                while (Math.abs(offset) >= h) {
                    int dir = offset > 0 ? 1 : -1;
                    if (!step(dir)) {
                        offset = 0;
                        break;
                    }
                    offset -= dir * h;
                }
                invalidate();
                return true;
            // On release this stub snaps to the nearest row, or after a short tap steps to the
            // tapped row, and reports the item at once, only when it changed. The library's
            // WheelView also keeps scrolling with inertia after a fling and reports the selection
            // once the wheel has settled.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < h / 4) {
                    step(Math.round((event.getY() - getHeight() / 2f) / h));
                } else if (Math.abs(offset) > h / 2) {
                    step(offset > 0 ? 1 : -1);
                }
                offset = 0;
                invalidate();
                if (getCurrentItem() != downItem && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
