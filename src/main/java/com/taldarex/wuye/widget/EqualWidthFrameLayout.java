/*
 * Measures as a square by passing the width spec to FrameLayout for both dimensions, so the height
 * follows the width rules and ignores the height the parent asks for.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout as tall as it is wide. */
public class EqualWidthFrameLayout extends FrameLayout {
    public EqualWidthFrameLayout(Context context) {
        super(context);
    }

    public EqualWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
