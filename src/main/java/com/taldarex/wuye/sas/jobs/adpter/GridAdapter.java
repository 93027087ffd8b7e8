/*
 * Renders one group of selectable options as buttons and tracks which option is chosen in that
 * group. A click marks as chosen every item whose name equals the clicked one and clears the rest.
 * It then stores the item's id in a map shared with the owning GridAndTitleAdapter, under this
 * group's key, or removes that key when the "all" option is picked. The "source" group also passes
 * its choice back to the owner so the "type" group can be rebuilt, and the "plant" group reports
 * the name to the plan listener. setMap has to be called before any click, because the click
 * writes to mMap.
 */
package com.taldarex.wuye.sas.jobs.adpter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.bean.GridItem;

import java.util.List;
import java.util.Map;

public class GridAdapter extends BaseQuickAdapter<GridItem,BaseViewHolder>{

    /**
     * Selection map owned by GridAndTitleAdapter and shared by every group; keys are group keys
     * and values are the chosen item ids.
     */
    private Map<String, String> mMap;
    /**
     * Key of this group within mMap; it is also compared with "source" and "plant" to decide which
     * extra notifications a click sends.
     */
    private String mTypeName;
    private GridAndTitleAdapter mAdapter;
    private GridAndTitleAdapter.PlanItemListener mItemListener;

    public GridAdapter(int layoutResId, List<GridItem> data) {
        super(layoutResId,data);
        this.mGridItems=data;
    }

    /**
     * The same list handed to the superclass, kept so the click handler can rewrite every item's
     * isChoice flag.
     */
    private List<GridItem> mGridItems;

    @Override
    protected void convert(final BaseViewHolder helper, final GridItem item) {
        Button button = helper.getView(R.id.btn_item_grid_content);
        button.setText(item.name);
        button.setTextColor(getColor(item.isChoice));
        button.setBackgroundResource(getBgColor(item.isChoice));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choice is matched by name, so two items sharing a name would both become chosen.
                for (GridItem gridItem : mGridItems) {
                    gridItem.isChoice = TextUtils.equals(gridItem.name,item.name);
                }
                // The "all" entry means no filter for this group, so its key is removed instead of
                // storing an id.
                if (!TextUtils.equals(item.name, StringUtil.getStringId(R.string.all_hint))) {
                    mMap.put(mTypeName, item.id);
                    setChoiceSourceNam(item.name);
                } else {
                    mMap.remove(mTypeName);
                    setChoiceSourceNam(StringUtil.getStringId(R.string.all_hint));
                }
                if (TextUtils.equals(mTypeName, "plant")) {
                    if (mItemListener != null) {
                        mItemListener.checkPlanName(item.name);
                    }

                }
                // A manual pick ends the reset state, so the owner's getGridItems stops forcing
                // the first item to be chosen on later binds.
                if (mAdapter != null) {
                    mAdapter.setReset(false);
                }
                // Rebinds the whole group so the previously chosen button loses its chosen colors.
                GridAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the "source" group forwards its choice; the owner stores it and rebinds every group,
     * and the "type" group then reloads its options from GridItemUtil.taskTypesBySource.
     */
    private void setChoiceSourceNam(String name) {

        if (TextUtils.equals(mTypeName, "source")) {
            if (mAdapter != null) {
                mAdapter.setChoiceSourceName(name);
            }
        }
    }

    /**
     * Text color for the chosen and unchosen states; getBgColor gives the matching background, so
     * both change together.
     */
    private int getColor(boolean isChoice){
        if (isChoice) {
            return Color.parseColor("#4a95ff");

        }else {
            return Color.parseColor("#999999");

        }
    }
    private int getBgColor(boolean isChoice){
        if (isChoice) {
            return R.drawable.tv_stroke_bule_common;

        }else {
            return R.drawable.tv_stroke_gray;

        }
    }

    public void setMap(Map<String, String> map, String typeName){
        this.mMap = map;
        this.mTypeName = typeName;
    }

    public void setAdapter(GridAndTitleAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setPlanListener(GridAndTitleAdapter.PlanItemListener itemListener){
        this.mItemListener = itemListener;
    }
}
