/*
 * Shows a photo with a red timestamp, and optionally a wrapped address, stamped into a mutable
 * copy, and lets the user draw lines over it by touch. setBitmap keeps the original and builds the
 * stamped copy. onTouchEvent turns each move into a segment stored in mViewPoints, and onDraw
 * paints the copy and then the segments. The segments are never written into the bitmap, so
 * resetNoLinesBitmap and cleanBitmap discard them by clearing the list. setLocationInfo must be
 * called before setBitmap for the address to appear.
 */
package com.taldarex.wuye.CameraView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.taldarex.base.util.DensityUtils;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.Utils.BitmapUtil;
import com.taldarex.wuye.Utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description: 画布
 */
public class CanvasView extends View {
    //位图的画笔
    private Paint mPaint = new Paint();
    private float mCurrentX;
    private float mCurrentY;
    private float mPreX;
    private float mPreY;
    /**
     * One entry per ACTION_MOVE, in touch order; emptied only by cleanLines.
     */
    private List<ViewPoint> mViewPoints = new ArrayList<>();
    /**
     * True after cleanLines until the next ACTION_DOWN; while it is set, onDraw skips the
     * segments.
     */
    private boolean mCleanLines;
    /**
     * Set by onDraw once it has drawn at least one segment, and reset by cleanLines.
     */
    private boolean mHasLine;
    private EventListener mEventListener;
    /**
     * Mutable stamped copy that is displayed; while null, nothing is shown and touches are
     * ignored.
     */
    private Bitmap mBitmap;
    /**
     * Unstamped source bitmap; cleanBitmap keeps it, so resetNoLinesBitmap can rebuild the photo
     * from it.
     */
    private Bitmap mPhotoMap;
    private LocationInfo mLocationInfo;

    /**
     * Read only by the next setBitmap; changing it does not redraw the bitmap already shown.
     */
    public void setLocationInfo(LocationInfo locationInfo) {
        mLocationInfo = locationInfo;
    }

    /**
     * One straight segment from the previous touch point (x, y) to the next one (currentX,
     * currentY).
     */
    private class ViewPoint {
        float x;
        float y;
        float currentX;
        float currentY;

    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //如果位图为空，则清空画布
        if (canvas != null) {
            if (mBitmap != null) {
                canvas.drawBitmap(mBitmap, 0, 0, mPaint);
                if (!mCleanLines && mViewPoints.size() > 0) {
                    canvas.save();
                    canvas.restore();
                    mHasLine = true;
                    for (int i = 0; i < mViewPoints.size(); i++) {
                        ViewPoint viewPoint = mViewPoints.get(i);
                        canvas.drawLine(viewPoint.x, viewPoint.y,
                                viewPoint.currentX, viewPoint.currentY, mPaint);
                    }
                }
            } else {
                // Wipes the pixels to transparent so a cleared view shows no stale photo.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
        }

    }

    /**
     * mPhotoMap is kept, so a later resetNoLinesBitmap can still bring the photo back.
     */
    public void cleanBitmap() {
        mBitmap = null;
        cleanLines();
        invalidate();
    }

    //删除所有的线条
    public void resetNoLinesBitmap() {
        cleanLines();
        //还原到无线条的状态
        if (mPhotoMap != null) {
            // Re-stamps from the original, so the timestamp shows the time of the reset, not the
            // first stamp.
            setBitmap(mPhotoMap);
        }
    }

    private void cleanLines() {
        mCleanLines = true;
        mHasLine = false;
        mViewPoints.clear();
    }

    //是否已经画了线段
    public boolean hasLine() {
        return mHasLine;
    }

    /**
     * The same paint is used for stamping and for onDraw's lines, so segments come out red and 4
     * px wide.
     */
    private void setPaint() {
        mPaint.reset();
        mPaint.setAntiAlias(true);                      //抗锯齿
        mPaint.setColor(Color.RED);                     //画笔颜色
        mPaint.setStyle(Paint.Style.FILL);              //画笔风格
        mPaint.setStrokeWidth(4f);                      //线条的宽度
        mPaint.setTextSize(Utils.dip2px(getContext(), 20));
    }

    interface EventListener {
        void event(MotionEvent motionEvent);
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no bitmap, returning false leaves the gesture unconsumed, so the later events of
        // that gesture are not delivered here.
        if (mBitmap == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke turns segment drawing back on after cleanLines; only its start
                // point is recorded.
                mCleanLines = false;
                mCurrentX = event.getX();
                mCurrentY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the latest coordinates are used; batched historical points between move
                // events are not recorded.
                mPreX = mCurrentX;
                mPreY = mCurrentY;
                mCurrentX = event.getX();
                mCurrentY = event.getY();

                ViewPoint pointBean = new ViewPoint();
                pointBean.x = mPreX;
                pointBean.y = mPreY;
                pointBean.currentX = mCurrentX;
                pointBean.currentY = mCurrentY;
                mViewPoints.add(pointBean);
                break;
        }

        // Every action, including UP and CANCEL, is passed on after the point handling.
        if (mEventListener != null) {
            mEventListener.event(event);
        }

        invalidate();
        return true;

    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            mPhotoMap = bitmap;
            // The copy is mutable so the stamps can be drawn into its pixels without altering
            // mPhotoMap.
            mBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mBitmap);
            setPaint();
            long time = System.currentTimeMillis();
            // Uses the default locale; the text baseline sits at (100, 100) in bitmap pixels.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            canvas.drawText(format.format(new Date(time)), 100, 100, mPaint);
            //画地理位置
            if (mLocationInfo != null) {
                drawAddress(canvas);
            }
            invalidate();
        }
    }

    private void drawAddress(Canvas canvas) {
        if (mLocationInfo == null) return;
        //地址的宽度，自动换行
        float maxX = (DensityUtils.getDisplayWidth(getContext()) - 200);
        float x = 0;
        float y = 200f;
        String address = "地址：" + mLocationInfo.getAddress();
        for (int i = 0; i < address.length(); i++) {
            // Measuring one character at a time lets a wrap fall anywhere, even in the middle of a
            // word.
            String temp = String.valueOf(address.charAt(i));
            float tempX = mPaint.measureText(temp);
            if (x + tempX > maxX) {
                // Moves down by one line height; ascent is negative, so descent minus ascent is
                // positive.
                y = y + mPaint.descent() - mPaint.ascent();
                x = 0;
            }
            canvas.drawText(temp, 100 + x, y, mPaint);
            x = x + tempX;
        }
    }

    public Bitmap getCurrentBitmap() {
        return BitmapUtil.getViewBp(this);
    }
}
