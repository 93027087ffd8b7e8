/*
 * A LinearLayoutManager that measures its RecyclerView as the sum of all item sizes along the
 * scroll direction. Each item is taken from the recycler, measured, and handed back. The size
 * across the scroll direction comes from the first item. A dimension the parent sets exactly
 * replaces the computed one. The final height is saved after every measure so getScrollHeight can
 * report it.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "FullyLinearLayoutManager";

    /**
     * A buffer shared by every measureScrapChild call: index 0 holds width plus side margins,
     * index 1 holds height plus top and bottom margins.
     */
    private int[] mMeasuredDimension = new int[2];
    private int mScrollHeight = 0;

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FullyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is fetched and measured, not just the visible ones, so the cost grows with
        // the item count. With no items the size stays 0 unless the parent gives an exact size.
        // Both child specs are UNSPECIFIED, so items report their natural size.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                // Along the orientation the sizes add up; across it only item 0 counts. For
                // example, vertical items 40, 60 and 50 high give a height of 150 and the width of
                // the first item.
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // Only EXACTLY replaces the computed size. Under AT_MOST the summed size is kept even when
        // it is larger, e.g. 150 against a limit of 100 stays 150.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        // Saved after the EXACTLY check, so under an exact height this equals the parent's size.
        mScrollHeight=height;
        setMeasuredDimension(width, height);
    }

    public int getScrollHeight(){
        return mScrollHeight;
    }

    /**
     * 测量RecyclerView子View的宽,高
     *
     * @param position
     * @param widthSpec
     * @param heightSpec
     * @param measuredDimension 存储测量后子View的宽,高
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // Padding is taken off the child specs and margins are added to the result. recycleView
        // returns the view to the pool so normal layout can reuse it. An exception is printed and
        // measuring goes on with the next item.
        try {
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), params.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), params.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
    }
}
