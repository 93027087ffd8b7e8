// Stand-in for com.haibin.calendarview.CalendarView (CalendarView 3.x): swipeable month pages (or week pages when shrunk) of selectable days, single or range selection, day marks.
// Layout attributes, read without a namespace: month_view, week_view (class names), select_mode ("range_mode"), calendar_height (dp), selected_theme_color.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    public interface OnWeekChangeListener { void onWeekChange(List<Calendar> weekCalendars); }

    public interface OnViewChangeListener { void onViewChange(boolean isMonthView); }

    private static final int MIN_YEAR = 1971, MAX_YEAR = 2100;
    int mItemHeight;
    int mSelectedColor = 0xFF4190F7;
    private boolean mRangeMode, mMonthMode = true, mSyncing;
    private Class<?> mMonthClass, mWeekClass;
    private final Calendar mToday = CalendarUtil.today();
    private Calendar mSelected = mToday, mRangeStart, mRangeEnd;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final ViewPager mMonthPager, mWeekPager;
    private final Calendar mFirstWeekStart;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthListener;
    private OnWeekChangeListener mWeekListener;
    private OnViewChangeListener mViewListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float d = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * d);
        if (attrs != null) {
            // Any value other than one starting with "range" gives single selection with the
            // reselect-on-swipe behaviour. So single_mode and multi_mode act here like the
            // library's default_mode.
            mRangeMode = String.valueOf(attrs.getAttributeValue(null, "select_mode")).startsWith("range");
            mMonthClass = classOf(attrs.getAttributeValue(null, "month_view"));
            mWeekClass = classOf(attrs.getAttributeValue(null, "week_view"));
            String h = attrs.getAttributeValue(null, "calendar_height");
            // Every character except digits and dots is stripped and the number is taken as dp. So
            // "48px" or "48sp" become 48dp here, whereas the library reads calendar_height as a
            // dimension with its unit.
            if (h != null) mItemHeight = (int) (Float.parseFloat(h.replaceAll("[^0-9.]", "")) * d);
            String c = attrs.getAttributeValue(null, "selected_theme_color");
            // Color.parseColor understands only literal colours such as #FF4190F7. The library
            // also resolves colour resource references, which would throw here.
            if (c != null) mSelectedColor = Color.parseColor(c);
        }
        LinearLayout bar = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView t = new TextView(context);
            t.setText(names[i]);
            t.setGravity(Gravity.CENTER);
            t.setTextSize(12);
            t.setTextColor(0xFF666666);
            bar.addView(t, new LayoutParams(0, (int) (32 * d), 1f));
        }
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Calendar first = CalendarUtil.date(MIN_YEAR, 1, 1);
        mFirstWeekStart = CalendarUtil.addDays(first, -CalendarUtil.weekdayIndex(first));
        mMonthPager = new ViewPager(context);
        mWeekPager = new ViewPager(context);
        mMonthPager.setAdapter(new Pages(true));
        mWeekPager.setAdapter(new Pages(false));
        addView(mMonthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rows(mToday.getYear(), mToday.getMonth()) * mItemHeight));
        addView(mWeekPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        mWeekPager.setVisibility(GONE);
        mMonthPager.setCurrentItem(monthPosition(mToday), false);
        mWeekPager.setCurrentItem(weekPosition(mToday), false);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { onMonthPage(position); }
        });
        mWeekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { onWeekPage(position); }
        });
    }

    private static Class<?> classOf(String name) {
        if (name == null || name.isEmpty()) return null;
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("calendar view class not found: " + name, e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { mSelectListener = l; }
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener l) { mRangeListener = l; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { mMonthListener = l; }
    public void setOnWeekChangeListener(OnWeekChangeListener l) { mWeekListener = l; }
    public void setOnViewChangeListener(OnViewChangeListener l) { mViewListener = l; }

    public int getCurMonth() { return mToday.getMonth(); }

    /** The selected day (single selection); today until another day is chosen. */
    public Calendar getSelectedCalendar() { return mSelected; }

    /** Marks the days whose toString() is a key of the map with that entry's schemes. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) mSchemes.putAll(schemes);
        refresh();
    }

    public void clearSelectRange() { mRangeStart = null; mRangeEnd = null; refresh(); }

    /** The MonthView (or RangeMonthView) subclass that draws the month pages; it needs a (Context) constructor. */
    public void setMonthView(Class<?> cls) { mMonthClass = cls; mMonthPager.getAdapter().notifyDataSetChanged(); }

    public void setWeekView(Class<?> cls) { mWeekClass = cls; mWeekPager.getAdapter().notifyDataSetChanged(); }

    boolean isMonthMode() { return mMonthMode; }

    /** Switches between the month pages and the week row (CalendarLayout expand / shrink). */
    void setMonthMode(boolean month) {
        if (month == mMonthMode) return;
        mMonthMode = month;
        Calendar anchor = mRangeMode ? (mRangeStart != null ? mRangeStart : monthAnchor(mMonthPager.getCurrentItem())) : mSelected;
        sync(month ? mMonthPager : mWeekPager, month ? monthPosition(anchor) : weekPosition(anchor));
        mMonthPager.setVisibility(month ? VISIBLE : GONE);
        mWeekPager.setVisibility(month ? GONE : VISIBLE);
        if (mViewListener != null) mViewListener.onViewChange(month);
    }

    List<Calendar.Scheme> schemesOf(Calendar c) {
        Calendar s = mSchemes.get(c.toString());
        return s != null ? s.getSchemes() : null;
    }

    boolean isInRange(Calendar c) { return c.getYear() >= MIN_YEAR && c.getYear() <= MAX_YEAR; }

    boolean isSelected(Calendar c) {
        if (!mRangeMode) return c.equals(mSelected);
        if (mRangeStart == null) return false;
        return mRangeEnd == null ? c.equals(mRangeStart) : c.compareTo(mRangeStart) >= 0 && c.compareTo(mRangeEnd) <= 0;
    }

    void onDayClick(Calendar c) {
        if (!isInRange(c)) {
            if (mRangeMode && mRangeListener != null) mRangeListener.onCalendarSelectOutOfRange(c);
            if (!mRangeMode && mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        boolean isEnd = false;
        if (!mRangeMode) mSelected = c;
        else if (mRangeStart == null || mRangeEnd != null || c.compareTo(mRangeStart) < 0) { mRangeStart = c; mRangeEnd = null; }
        else { mRangeEnd = c; isEnd = true; }
        sync(mMonthPager, monthPosition(c));
        sync(mWeekPager, weekPosition(c));
        // onSelectOutOfRange is never called from this stub, because it enforces no minimum or
        // maximum range length, unlike the library's range selection.
        if (mRangeMode && mRangeListener != null) mRangeListener.onCalendarRangeSelect(c, isEnd);
        if (!mRangeMode && mSelectListener != null) mSelectListener.onCalendarSelect(c, true);
        refresh();
    }

    private void onMonthPage(int position) {
        ViewGroup.LayoutParams lp = mMonthPager.getLayoutParams();
        lp.height = rows(MIN_YEAR + position / 12, position % 12 + 1) * mItemHeight;
        mMonthPager.setLayoutParams(lp);
        boolean reselect = !mSyncing && !mRangeMode;
        if (reselect) {
            mSelected = monthAnchor(position);
            sync(mWeekPager, weekPosition(mSelected));
        }
        if (mMonthListener != null) mMonthListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
        if (reselect && mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, false);
        refresh();
    }

    private void onWeekPage(int position) {
        if (mSyncing) return;
        List<Calendar> week = CalendarUtil.weekItems(CalendarUtil.addDays(mFirstWeekStart, position * 7));
        if (!mRangeMode) {
            mSelected = week.contains(mToday) ? mToday : week.get(0);
            sync(mMonthPager, monthPosition(mSelected));
        }
        if (mWeekListener != null) mWeekListener.onWeekChange(week);
        if (!mRangeMode && mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, false);
        refresh();
    }

    /** Moves a pager without the selection changes a swipe makes. */
    private void sync(ViewPager pager, int position) {
        if (pager.getCurrentItem() == position) return;
        boolean was = mSyncing;
        mSyncing = true;
        pager.setCurrentItem(position, false);
        mSyncing = was;
    }

    /** Today in the current month, else the month's first day. */
    private Calendar monthAnchor(int position) {
        int y = MIN_YEAR + position / 12, m = position % 12 + 1;
        return y == mToday.getYear() && m == mToday.getMonth() ? mToday : CalendarUtil.date(y, m, 1);
    }

    private static int rows(int year, int month) { return CalendarUtil.monthItems(year, month).size() / 7; }
    private static int monthPosition(Calendar c) { return (c.getYear() - MIN_YEAR) * 12 + c.getMonth() - 1; }
    private int weekPosition(Calendar c) { return CalendarUtil.daysBetween(mFirstWeekStart, c) / 7; }

    private void refresh() {
        for (ViewPager p : new ViewPager[]{mMonthPager, mWeekPager})
            for (int i = 0; i < p.getChildCount(); i++) p.getChildAt(i).invalidate();
    }

    private BaseView newView(boolean month) {
        Class<?> cls = month ? mMonthClass : mWeekClass;
        if (cls == null) return month ? (mRangeMode ? new DefaultRangeMonthView(getContext()) : new DefaultMonthView(getContext()))
                : (mRangeMode ? new DefaultRangeWeekView(getContext()) : new DefaultWeekView(getContext()));
        try {
            return (BaseView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create calendar view " + cls.getName(), e);
        }
    }

    private final class Pages extends PagerAdapter {
        private final boolean month;

        Pages(boolean month) { this.month = month; }

        @Override public int getCount() { return month ? (MAX_YEAR - MIN_YEAR + 1) * 12 : weekPosition(CalendarUtil.date(MAX_YEAR, 12, 31)) + 1; }
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        @Override public int getItemPosition(Object object) { return POSITION_NONE; }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseView v = newView(month);
            v.setup(CalendarView.this, month ? CalendarUtil.monthItems(MIN_YEAR + position / 12, position % 12 + 1)
                    : CalendarUtil.weekItems(CalendarUtil.addDays(mFirstWeekStart, position * 7)));
            container.addView(v);
            return v;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
    }

    /** Plain day cell: filled circle when selected, dot for a marked day, the day number. */
    static void drawPlain(BaseView v, Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean selected) {
        float cx = x + v.mItemWidth / 2f, cy = y + v.mItemHeight / 2f;
        if (selected) canvas.drawCircle(cx, cy, Math.min(v.mItemWidth, v.mItemHeight) * 0.4f, v.mSelectedPaint);
        if (hasScheme) canvas.drawCircle(cx, y + v.mItemHeight * 0.85f, v.mItemHeight * 0.05f, v.mSchemePaint);
        Paint p = selected ? v.mSelectTextPaint : c.isCurrentDay() ? v.mCurDayTextPaint : c.isCurrentMonth() ? v.mCurMonthTextPaint : v.mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(c.getDay()), cx, y + v.mTextBaseLine, p);
    }

    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) { super(context); }
        @Override protected boolean onDrawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme) { return true; }
        @Override protected void onDrawScheme(Canvas canvas, Calendar c, int x, int y) { }
        @Override protected void onDrawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) { drawPlain(this, canvas, c, x, y, hasScheme, isSelected); }
    }

    private static final class DefaultWeekView extends WeekView {
        DefaultWeekView(Context context) { super(context); }
        @Override protected boolean onDrawSelected(Canvas canvas, Calendar c, int x, boolean hasScheme) { return true; }
        @Override protected void onDrawScheme(Canvas canvas, Calendar c, int x) { }
        @Override protected void onDrawText(Canvas canvas, Calendar c, int x, boolean hasScheme, boolean isSelected) { drawPlain(this, canvas, c, x, 0, hasScheme, isSelected); }
    }

    private static final class DefaultRangeMonthView extends RangeMonthView {
        DefaultRangeMonthView(Context context) { super(context); }
        @Override protected boolean onDrawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean pre, boolean next) { return true; }
        @Override protected void onDrawScheme(Canvas canvas, Calendar c, int x, int y, boolean isSelected) { }
        @Override protected void onDrawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) { drawPlain(this, canvas, c, x, y, hasScheme, isSelected); }
    }

    private static final class DefaultRangeWeekView extends RangeWeekView {
        DefaultRangeWeekView(Context context) { super(context); }
        @Override protected boolean onDrawSelected(Canvas canvas, Calendar c, int x, boolean hasScheme, boolean pre, boolean next) { return true; }
        @Override protected void onDrawScheme(Canvas canvas, Calendar c, int x, boolean isSelected) { }
        @Override protected void onDrawText(Canvas canvas, Calendar c, int x, boolean hasScheme, boolean isSelected) { drawPlain(this, canvas, c, x, 0, hasScheme, isSelected); }
    }
}
