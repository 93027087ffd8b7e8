/*
 * Draws each day cell of the attendance month calendar on the CalendarView MonthView: a filled
 * circle for the selected day, a faint circle for today, the day number, and below them status
 * dots and a short shift label read from the first scheme's StaticsCalendarSchemaBean. Every
 * vertical position derives from one anchor, the circle centre at y + min(mCircleRadius, half the
 * smaller cell side), and stacks downward from there. The paints are shared fields recolored on
 * every draw, so each method sets the color it needs before drawing.
 */
package com.taldarex.wuye.V2.attendance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.taldarex.base.util.DensityUtils;
import com.taldarex.wuye.V2.attendance.bean.StaticsCalendarSchemaBean;

import java.util.List;

/**
 * describe: 考勤日历的月视图
 */
public class StaticsMonthView extends MonthView {

    /**
     * 选中的圆绘制的画笔
     */
    private final Paint mCirclePaint = new Paint();
    /**
     * 选中的园的半径
     */
    private final float mCircleRadius;
    /**
     * 事件点绘制的画笔
     */
    private final Paint mDotPaint;
    /**
     * 事件点的半径
     */
    private final float mDotRadius;
    /**
     * 日期绘制的画笔
     */
    private final Paint mNumTextPaint;
    /**
     * 班次绘制的画笔
     */
    private final Paint mBcTextPaint;
    /**
     * 日期Baseline的偏移值
     */
    private final float mTextOffset_num;
    /**
     * 班次Baseline的偏移值
     */
    private final float mTextOffset_bc;
    /**
     * 班次的文本高度
     */
    private final float mTextHeight_bc;

    /**
     * Builds the paints once; the two baseline offsets are computed here from font metrics so the
     * draw methods only add them.
     */
    public StaticsMonthView(Context context) {
        super(context);
        this.mCirclePaint.setColor(Color.parseColor("#0076FF"));
        this.mCirclePaint.setAntiAlias(true);
        this.mCirclePaint.setStyle(Paint.Style.FILL);
        this.mCircleRadius = DensityUtils.dip2px(getContext(), 14);
        this.mDotPaint = new Paint();
        this.mDotPaint.setColor(Color.parseColor("#0076FF"));
        this.mDotPaint.setAntiAlias(true);
        this.mDotPaint.setStyle(Paint.Style.FILL);
        this.mDotRadius = DensityUtils.dip2px(getContext(), 2);
        this.mNumTextPaint = new Paint();
        this.mNumTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
        this.mNumTextPaint.setTextSize(DensityUtils.sp2px(context, 12));
        this.mNumTextPaint.setColor(Color.parseColor("#666666"));
        this.mNumTextPaint.setAntiAlias(true);
        this.mNumTextPaint.setFakeBoldText(true);
        this.mNumTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = this.mNumTextPaint.getFontMetrics();
        // Ascent is negative: with ascent -22 and descent 6 this gives 28/2 - 6 = 8, so a baseline
        // at centre + 8 puts the text's middle on the centre line.
        this.mTextOffset_num = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;

        this.mBcTextPaint = new Paint();
        this.mBcTextPaint.setTextSize(DensityUtils.sp2px(context, 12));
        this.mBcTextPaint.setColor(Color.parseColor("#cccccc"));
        this.mBcTextPaint.setAntiAlias(true);
        this.mBcTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics1 = this.mBcTextPaint.getFontMetrics();
        // Full label line height; onDrawScheme uses half of it to put the label's centre below the
        // dots.
        this.mTextHeight_bc = fontMetrics1.descent - fontMetrics1.ascent;
        this.mTextOffset_bc = mTextHeight_bc / 2 - fontMetrics1.descent;
    }

    /**
     * Fills the highlight at the same centre onDrawText uses, so the day number sits inside it.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //点与点的间距
        int mPointSpace = 2;
        float mItemWidthDiv2 = Math.min(this.mItemWidth, this.mItemHeight) / 2.0F;
        float cx = (float) x + this.mItemWidth / 2.0F;
        // Clamping to half the smaller side keeps the circle centre inside small cells; a 100 by
        // 120 cell gives 50, so a 28 px radius still centres at y + 28.
        float cy = (float) y + Math.min(this.mCircleRadius, mItemWidthDiv2);
        final float px1 = DensityUtils.dip2px(getContext(), mPointSpace);
        final float px2 = DensityUtils.dip2px(getContext(), mPointSpace);
        // Reset each call because onDrawText recolors this shared paint for today's tint.
        mCirclePaint.setColor(Color.parseColor("#0076FF"));
        canvas.drawCircle(cx, cy, this.mCircleRadius, this.mCirclePaint);
        return true;
    }

    /**
     * Reads only the first scheme; a missing scheme or any object that is not a
     * StaticsCalendarSchemaBean draws nothing.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float mItemWidthDiv2 = Math.min(this.mItemWidth, this.mItemHeight) / 2.0F;
        float cx = (float) x + this.mItemWidth / 2.0F;
        // Dot row sits under the circle: with a 28 px radius, 4 px dot radius and 4 px gap, cy = y
        // + 28 + 28 + 4 + 4 = y + 64.
        float cy = y + Math.min(this.mCircleRadius, mItemWidthDiv2) + this.mCircleRadius + this.mDotRadius + DensityUtils.dip2px(getContext(), 2);
        // Label centre is one dot radius, a gap and half a label height below the dot centre, so
        // the label clears the dots.
        float cy_bc = cy + this.mDotRadius + mTextHeight_bc / 2 + DensityUtils.dip2px(getContext(), 2);

        List<Calendar.Scheme> schemes = calendar.getSchemes();
        if (schemes != null && !schemes.isEmpty()) {
            Calendar.Scheme scheme = schemes.get(0);
            if (scheme != null) {
                Object obj = scheme.getObj();
                if (obj instanceof StaticsCalendarSchemaBean) {
                    StaticsCalendarSchemaBean staticsCalendarSchemaBean = (StaticsCalendarSchemaBean) obj;
                    // A type of zero or less skips the dots but the shift label below is still
                    // drawn.
                    if (staticsCalendarSchemaBean.type > 0) {
                        // Two-dot cases place dots two dot radii left and right of centre; the
                        // right dot is #999999 in both.
                        if (staticsCalendarSchemaBean.type == 4) {
                            this.mDotPaint.setColor(Color.parseColor("#0076FF"));
                            canvas.drawCircle(cx - this.mDotRadius * 2, cy, this.mDotRadius, this.mDotPaint);

                            this.mDotPaint.setColor(Color.parseColor("#999999"));
                            canvas.drawCircle(cx + this.mDotRadius * 2, cy, this.mDotRadius, this.mDotPaint);
                        } else if (staticsCalendarSchemaBean.type == 5) {
                            this.mDotPaint.setColor(Color.parseColor("#fc8d1b"));
                            canvas.drawCircle(cx - this.mDotRadius * 2, cy, this.mDotRadius, this.mDotPaint);

                            this.mDotPaint.setColor(Color.parseColor("#999999"));
                            canvas.drawCircle(cx + this.mDotRadius * 2, cy, this.mDotRadius, this.mDotPaint);
                        } else {
                            if (staticsCalendarSchemaBean.type == 1) {
                                this.mDotPaint.setColor(Color.parseColor("#0076FF"));
                            } else if (staticsCalendarSchemaBean.type == 2) {
                                this.mDotPaint.setColor(Color.parseColor("#fc8d1b"));
                            } else if (staticsCalendarSchemaBean.type == 3) {
                                this.mDotPaint.setColor(Color.parseColor("#999999"));
                            }
                            canvas.drawCircle(cx, cy, this.mDotRadius, this.mDotPaint);
                        }
                    }

                    String bc = staticsCalendarSchemaBean.bc;
                    if (!TextUtils.isEmpty(bc)) {
                        // Only the exact label 班 is drawn darker; every other non-empty label is
                        // light grey.
                        if (bc.equals("班")) {
                            this.mBcTextPaint.setColor(Color.parseColor("#666666"));
                        } else {
                            this.mBcTextPaint.setColor(Color.parseColor("#cccccc"));
                        }
                        // Adding mTextOffset_bc turns the label's centre line into its baseline.
                        canvas.drawText(bc, cx, cy_bc + this.mTextOffset_bc, this.mBcTextPaint);
                    }
                }
            }
        }
    }

    /**
     * Color priority: selected first, then the workType grey; today's tint circle is drawn only
     * when not selected.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float mItemWidthDiv2 = Math.min(this.mItemWidth, this.mItemHeight) / 2.0F;
        float cx = (float) x + this.mItemWidth / 2.0F;
        float cy = y + Math.min(this.mCircleRadius, mItemWidthDiv2);
        final float px1 = DensityUtils.dip2px(getContext(), 2);
        final float px2 = DensityUtils.dip2px(getContext(), 2);

        // White text reads against the filled circle from onDrawSelected; the tint and grey rules
        // are skipped.
        if (isSelected) {
            this.mNumTextPaint.setColor(Color.parseColor("#ffffff"));
        } else {
            if (calendar.isCurrentDay()) {
                // Alpha 0x1A (about 10%) of the accent color, drawn before the number so the text
                // lands on top.
                mCirclePaint.setColor(Color.parseColor("#1A0076FF"));
                canvas.drawCircle(cx, cy, this.mCircleRadius, this.mCirclePaint);
            }
            // Reset per cell because the shared paint may still hold white or grey from the
            // previous cell.
            this.mNumTextPaint.setColor(Color.parseColor("#666666"));

            List<Calendar.Scheme> schemes = calendar.getSchemes();
            if (schemes != null && !schemes.isEmpty()) {
                Calendar.Scheme scheme = schemes.get(0);
                if (scheme != null) {
                    Object obj = scheme.getObj();
                    if (obj instanceof StaticsCalendarSchemaBean) {
                        StaticsCalendarSchemaBean staticsCalendarSchemaBean = (StaticsCalendarSchemaBean) obj;

                        String workType = staticsCalendarSchemaBean.workType;
                        if (!TextUtils.isEmpty(workType)) {
                            // Only these three workType values grey the number; any other or empty
                            // value keeps #666666.
                            if ("休".equals(workType) || "休息".equals(workType) || "未排班".equals(workType)) {
                                this.mNumTextPaint.setColor(Color.parseColor("#cccccc"));
                            }
                        }
                    }
                }
            }
        }

        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + this.mTextOffset_num, this.mNumTextPaint);
    }
}
