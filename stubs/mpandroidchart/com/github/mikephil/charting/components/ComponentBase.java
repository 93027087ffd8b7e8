// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.ComponentBase: shared text and offset settings of chart parts.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;
    protected float mXOffset = 5f, mYOffset = 5f;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public boolean isEnabled() { return mEnabled; }
    /** Text size in dp. */
    public void setTextSize(float size) { mTextSize = size; }
    /**
     * Sizes are kept as given, while MPAndroidChart clamps the text size to 6 to 24 dp when it is
     * set.
     */
    public float getTextSize() { return mTextSize; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }
    public void setXOffset(float x) { mXOffset = x; }
    public float getXOffset() { return mXOffset; }
    public void setYOffset(float y) { mYOffset = y; }
    public float getYOffset() { return mYOffset; }
}
