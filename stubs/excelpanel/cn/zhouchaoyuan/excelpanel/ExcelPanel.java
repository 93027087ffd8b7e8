// Stand-in for cn.zhouchaoyuan.excelpanel.ExcelPanel: a table scrolling both ways, top-left view and top headers in the first row, a left header and the row's cells in each row after.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Builds one TableLayout inside a vertical and a horizontal scroll view, creating and binding a
 * view for every header and cell, and rebuilds it in full on each change. Unlike the library, this
 * stub recycles no views and lets the top and left headers scroll away with the cells, where the
 * library keeps them in place.
 */
public class ExcelPanel extends FrameLayout {
    private final TableLayout mTable;
    private BaseExcelPanelAdapter<?, ?, ?> mAdapter;

    public ExcelPanel(Context context) { this(context, null); }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        mTable = new TableLayout(context);
        horizontal.addView(mTable, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vertical.addView(horizontal, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public BaseExcelPanelAdapter<?, ?, ?> getAdapter() { return mAdapter; }

    void rebuild() {
        mTable.removeAllViews();
        if (mAdapter == null) return;
        BaseExcelPanelAdapter<?, ?, ?> a = mAdapter;
        TableRow top = new TableRow(getContext());
        top.addView(a.onCreateTopLeftView());
        for (int c = 0; c < a.topData.size(); c++) {
            RecyclerView.ViewHolder h = a.onCreateTopViewHolder(top, 0);
            a.onBindTopViewHolder(h, c);
            top.addView(h.itemView);
        }
        mTable.addView(top);
        for (int r = 0; r < a.leftData.size(); r++) {
            TableRow row = new TableRow(getContext());
            RecyclerView.ViewHolder left = a.onCreateLeftViewHolder(row, 0);
            a.onBindLeftViewHolder(left, r);
            row.addView(left.itemView);
            List<?> cells = r < a.majorData.size() ? a.majorData.get(r) : null;
            for (int c = 0; cells != null && c < cells.size(); c++) {
                RecyclerView.ViewHolder h = a.onCreateCellViewHolder(row, 0);
                a.onBindCellViewHolder(h, r, c);
                row.addView(h.itemView);
            }
            mTable.addView(row);
        }
    }
}
