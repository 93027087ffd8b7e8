/*
 * Shows its suggestion list without waiting for typed text. enoughToFilter always returns true,
 * and filtering starts on gaining focus or on request through showText, even when the field is
 * empty.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class MyAutoCompleteTextView extends AutoCompleteTextView {
    public MyAutoCompleteTextView(Context context) {
        super(context);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused){
            // Passing 0 as the key code runs the filter on the current text, so focus alone brings
            // up matching suggestions.
            performFiltering(getText(),0);
        }
    }

    public void showText(boolean isShow) {
        if (isShow)
            performFiltering(getText(), 0);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
