// Stand-in for cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter: top headers (T), left headers (L) and the cell rows (M) of an ExcelPanel, made and bound through view holders.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExcelPanelAdapter<T, L, M> {
    protected List<T> topData = new ArrayList<>();
    protected List<L> leftData = new ArrayList<>();
    protected List<List<M>> majorData = new ArrayList<>();
    private ExcelPanel mPanel;

    public BaseExcelPanelAdapter(Context context) { }

    void attach(ExcelPanel panel) { mPanel = panel; }

    /** Row i of majorData belongs to leftData[i]; column j to topData[j]. */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData != null ? leftData : new ArrayList<>();
        this.topData = topData != null ? topData : new ArrayList<>();
        this.majorData = majorData != null ? majorData : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Makes and binds every header and cell again. */
    public void notifyDataSetChanged() { if (mPanel != null) mPanel.rebuild(); }

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);
    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);
    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);
    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);
    public abstract View onCreateTopLeftView();
}
