/*
 * Flows the visible children into rows that fit the measured width. onMeasure measures each child
 * with no height limit, and heightFor replays the wrapping to add up the row heights. onLayout
 * repeats the same wrapping to place each child, so the two break rules must stay identical or
 * children land below the measured height. MesureHeight gives callers the height before layout,
 * and it borrows the parent's width while this view still has none.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when a child does not fit.
 */
public class AutoLinefeedView extends ViewGroup {
    public AutoLinefeedView(Context context) {
        super(context);
    }

    public AutoLinefeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children get this view's width spec but an unspecified height, so each one reports its
        // natural height for the row sums.
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // resolveSize fits the summed height to the parent's spec: an exact spec wins, and an
        // AT_MOST spec caps it.
        setMeasuredDimension(width, resolveSize(heightFor(width), heightMeasureSpec));
    }

    private int heightFor(int width) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            // A child wraps only when it overflows and its row already holds something, so a lone
            // child wider than the space keeps its own row instead of leaving an empty one. For
            // example, with width 300, no padding and widths 120, 120, 120, the third child starts
            // at x=240; 360>300, so it opens row two.
            if (x + w > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        return y + lineHeight + getPaddingBottom();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > width - getPaddingRight() && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /** The height all children need at the current width. */
    public int MesureHeight() {
        int width = getWidth();
        if (width == 0 && getParent() instanceof View) {
            width = ((View) getParent()).getWidth();
        }
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return heightFor(width);
    }
}
