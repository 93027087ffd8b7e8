/*
 * Shows each GridItem as a toggle button whose text colour and background follow its isChoice
 * flag, and keeps the chosen ids in a caller-supplied map under the current type name. A tap flips
 * the flag, then adds the item's id to that type's list or removes it. It then calls
 * setReset(false) on the linked adapter if one is set and redraws every row. setMoreMap must be
 * called before the first tap, because the click handler reads the map and key with no null check.
 */
package com.taldarex.wuye.sas.quality.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.jobs.bean.GridItem;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoreChoiceAdapter extends BaseQuickAdapter<GridItem, BaseViewHolder> {

    /**
     * Caller's selection store, mapping a type name to the ids chosen under it; this adapter
     * removes a key once its list empties, so it never leaves an empty list behind.
     */
    private Map<String, List<String>> mMap;
    private String mTypeName;
    /**
     * Linked adapter that is told through setReset(false) after every toggle; it may stay null,
     * and the toggle still works.
     */
    private GridAndTitleMoreAdapter mAdapter;
    private GridAndTitleMoreAdapter.ChangeListener mItemListener;

    public MoreChoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GridItem item) {
        final TextView button = helper.getView(R.id.btn_item_grid_more_content);
        button.setText(item.name);
        // Colour and background both come from isChoice, so redrawing after a flip is enough to
        // update the look.
        button.setTextColor(getColor(item.isChoice));
        button.setBackgroundResource(getBgColor(item.isChoice));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, so the branches below act on the new state: true
                // means record the id, false means drop it.
                item.isChoice = !item.isChoice;
                // 在 map 中按当前类型名记录或移除所选 id
                if (item.isChoice) {
                    List<String> mlist = mMap.get(mTypeName);
                    if (mlist != null) {
                        // Guards against duplicates, e.g. two rows sharing id "7" both chosen
                        // still leave a single "7" in the list.
                        if (!mlist.contains(item.id)) {
                            mlist.add(item.id);
                            mMap.put(mTypeName, mlist);
                        }
                    } else {
                        List<String> list = new ArrayList<>();
                        list.add(item.id);
                        mMap.put(mTypeName, list);
                    }
                } else {
                    List<String> mlist = mMap.get(mTypeName);
                    if (mlist != null && mlist.contains(item.id)) {
                        mlist.remove(item.id);
                        // Example: the list is ["7"] and item 7 is unchosen, so the list becomes
                        // empty and the whole key is removed rather than kept with no ids.
                        if (mlist.size() == 0) {
                            mMap.remove(mTypeName);
                        } else {
                            mMap.put(mTypeName, mlist);
                        }
                    }
                }
                if (mAdapter != null) {
                    mAdapter.setReset(false);
                }
                // Rebinds all rows, which repaints the tapped button from its new flag.
                notifyDataSetChanged();
                //判断文字展示是否被省略
                final int ellipsisCount = button.getLayout().getEllipsisCount(button.getLineCount() - 1);
                //被省略时用提示显示全文
                if (ellipsisCount > 0) {
                    CommonToast.getInstance(item.name).show();
                }
            }
        });
    }

    /**
     * One fixed colour for chosen items and another for unchosen ones.
     */
    private int getColor(boolean choice) {
        if (choice) {
            return Color.parseColor("#FC8D1B");
        } else {
            return Color.parseColor("#6b6b6b");
        }

    }

    private int getBgColor(boolean choice) {
        if (choice) {
            return R.drawable.tv_solid_yellow;
        } else {
            return R.drawable.bg_f8f8f8;
        }
    }

    //设置传递map和key的方法
    public void setMoreMap(Map<String, List<String>> inmap,String name){
        mMap  = inmap;
        mTypeName = name;
    }

    //设置相关联的适配器
    public void setAdapter(GridAndTitleMoreAdapter adapter){
        mAdapter = adapter;
    }

    public void setListener(GridAndTitleMoreAdapter.ChangeListener listener) {
        mItemListener = listener;
    }
}
