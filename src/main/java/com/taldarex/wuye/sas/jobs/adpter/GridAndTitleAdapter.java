/*
 * Shows a list of titled filter groups, each with its own nested GridAdapter, and gathers the
 * choices of all groups into one map that getChoiceInfo returns. Each bind creates a new
 * GridAdapter and gives it the shared map, the group key, a reference back to this adapter and the
 * plan listener. Choosing a source calls setChoiceSourceName, which rebinds every group. If
 * setHasSource(true) was given, that rebind replaces the "type" group's items with the types for
 * the chosen source. reset clears the map and sets a flag that makes every group show its first
 * item as chosen until a grid click calls setReset(false).
 */
package com.taldarex.wuye.sas.jobs.adpter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean;
import com.taldarex.wuye.sas.jobs.bean.GridItem;
import com.taldarex.wuye.sas.util.GridItemUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridAndTitleAdapter extends BaseQuickAdapter<GridAndTitleBean,BaseViewHolder> {
    /**
     * 是否重置
     */
    private boolean hasReset;
    /**
     * 是否有传任务类型数据进来
     */
    private boolean mHasSource;
    /**
     * 选中的任务来源
     */
    private String mChoiceSourceName;
    /**
     * Shared with every child GridAdapter; getChoiceInfo returns this same object, so callers see
     * the live selections.
     */
    private Map<String, String> mMap = new HashMap<>();
    private PlanItemListener mPlanItemListener;

    public interface PlanItemListener{
        public void checkPlanName(String string);
    }

    public GridAndTitleAdapter(int layoutResId, List<GridAndTitleBean> data) {
        super(layoutResId, data);
    }

    /**
     * 重置
     */
    public void reset() {
        setReset(true);
        // Clearing the map drops every group's filter at once; notifyDataSetChanged then rebinds
        // all groups while hasReset is true.
        mMap.clear();
        notifyDataSetChanged();
    }
    public void setPlanListener(PlanItemListener listener){
        this.mPlanItemListener = listener;
    }
    public void setReset(boolean reset) {
        hasReset = reset;
    }
    public void setHasSource(boolean hasSource) {
        mHasSource = hasSource;
    }
    public Map<String, String> getChoiceInfo(){
        return mMap;
    }


    @Override
    protected void convert(BaseViewHolder helper, GridAndTitleBean item) {
        String title = item.type;
        helper.setText(R.id.item_grid_title,title);
        RecyclerView recyclerView = helper.getView(R.id.recycler_grid);
        /**
         * 判断显示几列
         */
        if (TextUtils.equals(title, StringUtil.getStringId(com.taldarex.wuye.R.string.state))) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        }else {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }

        String name = item.key;
        // A new child adapter is made on each bind, so it always gets the current map, listener
        // and item list.
        GridAdapter gridAdapter = new GridAdapter(com.taldarex.wuye.R.layout.item_grid, getGridItems(item, name));
        gridAdapter.setMap(mMap,name);
        gridAdapter.setAdapter(this);
        gridAdapter.setPlanListener(mPlanItemListener);
        recyclerView.setAdapter(gridAdapter);
    }

    /**
     * 获得当前条目数据
     */
    private List<GridItem> getGridItems(GridAndTitleBean item, String name) {

        List<GridItem> items = item.items;
        // Only the "type" group is rebuilt, and only when source data was supplied. The new list
        // is stored on the bean, so later binds and clicks use it.
        if (mHasSource && TextUtils.equals(name, "type")) {
            if (!hasReset) {
                item.items =GridItemUtil.taskTypesBySource(mChoiceSourceName);
            }else {
                item.items = GridItemUtil.taskAllTypes();
            }
            items = item.items;
        }
        // In the reset state the item at index 0 is marked chosen and all others are cleared; an
        // empty list is left as it is.
        if (hasReset) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).isChoice = (i == 0 );
            }
        }
        return items;
    }


    /**
     * Package-private hook that GridAdapter calls for the "source" group; rebinding all groups
     * lets the "type" group pick up the new source.
     */
    void setChoiceSourceName(String choiceSourceName) {
        this.mChoiceSourceName = choiceSourceName;
        this.notifyDataSetChanged();
    }

}
