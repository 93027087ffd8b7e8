/*
 * Draws a ring-shaped progress indicator with a label in its center. setCurrentProgress and
 * setText store a value and call invalidate, and onDraw paints a full grey ring, then a blue arc
 * for the progress, then the label.
 */
package com.taldarex.wuye.V2.learn.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download progress: a ring filled clockwise by the current fraction (0..1) with a short
 * state text in the middle.
 */
public class CircleProgressbar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private String text = "";

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Stroke and text sizes scale with screen density; at density 3 the ring is 6 px wide and
        // the text is 30 px.
        ringPaint.setStrokeWidth(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setCurrentProgress(float fraction) {
        // Clamps to 0..1, so 1.3 draws a full ring and -0.2 draws none.
        progress = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    public float getCurrentProgress() {
        return progress;
    }

    public void setText(String text) {
        // A null label becomes empty, because Canvas.drawText throws on null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        // A stroke is centered on its path, so insetting by the full width keeps the ring inside
        // the view; a 120 px view with a 6 px stroke gets bounds from 6 to 114.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(Color.LTGRAY);
        // The full grey ring is drawn first so the progress arc paints over it.
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.rgb(0x41, 0x90, 0xF7));
        // Starts at -90 degrees, the top of the circle, and sweeps clockwise; progress 0.25 sweeps
        // 90 degrees, to the three o'clock position.
        canvas.drawArc(bounds, -90, 360 * progress, false, ringPaint);
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // until the glyphs are centered; with ascent -28 and descent 8 the baseline sits 10 px
        // below the middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
