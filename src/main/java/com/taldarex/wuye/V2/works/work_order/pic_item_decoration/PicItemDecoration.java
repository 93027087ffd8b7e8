/*
 * Computes the spacing around picture items in a RecyclerView. There is a fixed gap between items
 * and none on the outer edges. The constructor picks grid or list mode from the span count, and
 * getItemOffsets then works out each item's gaps from its layout position and the adapter's item
 * count. In a grid only items outside the last column and last row get gaps, and in a list every
 * item except the last gets one.
 */
package com.taldarex.wuye.V2.works.work_order.pic_item_decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Utils.Utils;

public class PicItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount = 2;
    private boolean isGrid = true;
    private boolean isVertical = true;
    /**
     * Every gap uses this pixel size, converted from 10 dp once when the decoration is created.
     */
    private int margin = Utils.dip2px(10);

    /**
     * @param spanCount  number of spans; 1 or less lays items out as a plain list
     * @param isVertical whether the items are laid out vertically
     */
    public PicItemDecoration(int spanCount, boolean isVertical) {
        this.spanCount = spanCount;
        this.isVertical = isVertical;
        // Any span count of 1 or less switches to list mode; otherwise isGrid keeps its default
        // value of true.
        if (spanCount <= 1) {
            isGrid = false;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            int viewPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                    .getViewLayoutPosition();
            int itemCount = adapter.getItemCount();
            // With zero or one item the method returns before touching outRect, so no gap is
            // added.
            if (itemCount <= 1) {
                return;
            }

            if (isGrid) {
                int right = 0;
                int bottom = 0;
                // This is the column index within the row. For example, with spanCount 3, position
                // 5 is column 2, the last column, so it gets no right gap.
                int columnPosition = viewPosition % spanCount;

                if (columnPosition < spanCount - 1) {//not last column need to add right margin
                    right = margin;
                }
                // This is the number of items in the last row. A full last row counts as
                // spanCount. For example, 7 items in 3 spans gives 1, and 6 items in 3 spans gives
                // 3.
                int rowCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
                // An item is in the last row when it is within rowCount of the end. With 7 items
                // and 3 spans, position 6 (7-6=1, not >1) gets no bottom gap, while position 5
                // (2>1) does.
                if (itemCount - viewPosition > rowCount) {//not last row need to add bottom margin
                    bottom = margin;
                }
                if (isVertical) {
                    outRect.set(0, 0, right, bottom);
                } else {
                    // In horizontal mode, the column gap is written into the top slot and the row
                    // gap into the right slot.
                    outRect.set(0, right, bottom, 0);
                }

            } else {
                // In list mode, only the last item gets zero offsets; each earlier item gets one
                // gap below it or to its right.
                if (viewPosition < itemCount - 1) {
                    if (isVertical) {
                        outRect.set(0, 0, 0, margin);
                    } else {
                        outRect.set(0, 0, margin, 0);
                    }
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
