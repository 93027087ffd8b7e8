/*
 * Adds spacing between the cells of a RecyclerView. With spanCount above 1 it treats the list as a
 * grid and gives a gap after every cell except those in the last column and last row. Otherwise it
 * gives a gap after every item but the last. The gap is 10 dp converted to pixels. Nothing is
 * added when the adapter is missing or holds at most one item.
 */
package com.taldarex.base.doc.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.base.base.BaseApplication;
import com.taldarex.base.util.DensityUtils;

public class PicItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 2;
    private boolean isGrid = true;
    private boolean isVertical = true ;
    private int margin = DensityUtils.dip2px(BaseApplication.getApplication(),10);

    public PicItemDecoration(int spanCount,boolean isVertical) {
        this.spanCount = spanCount;
        this.isVertical = isVertical;
        // A span of 0 or 1 falls back to the single-line rule, which also avoids the modulo by
        // zero in the grid branch.
        if (spanCount<=1){
            this.isGrid = false;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;

        int currPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int itemCount = adapter.getItemCount();

        if (itemCount<=1){ return;}
        if (isGrid){

            // Example with spanCount 3: positions 0 and 1 of each row get the right gap and
            // position 2 gets 0.
            int right = currPosition % spanCount <(spanCount - 1) ? margin : 0;

            // The last row holds itemCount % spanCount cells, or a full span when that is 0. With
            // 7 items and 3 columns the last row has 1 cell, so position 6 (7-6=1, not >1) gets no
            // bottom gap and position 5 (2>1) gets one.
            int bottom = itemCount - currPosition > (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount )? margin : 0;
            if (isVertical){
                outRect.set(0,0,right,bottom);
            }else {
                // In horizontal mode the two gaps move to the top and right edges instead of right
                // and bottom.
                outRect.set(0,right,bottom,0);
            }
        }else{
            if (currPosition < itemCount-1){
                if (isVertical){
                    outRect.set(0,0,0,margin);
                }else{
                    outRect.set(0,0,margin,0);
                }
            }else{
                outRect.set(0,0,0,0);
            }
        }
    }
}
