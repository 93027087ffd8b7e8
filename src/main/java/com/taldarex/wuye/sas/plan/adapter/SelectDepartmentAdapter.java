/*
 * Shows a department tree of LevelItem rows, up to five levels deep, where any number of
 * departments can be checked. setView indents each row by level, shows an expand or collapse icon
 * for items with children and no icon for leaves, and wires a row click for expand and collapse.
 * The checkbox is visible only on items flagged as departments. It toggles isSelect and adds the
 * item to, or removes it from, selectList, which the caller reads through getSelectList. Checking
 * one item never unchecks another.
 */
package com.taldarex.wuye.sas.plan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.plan.bean.LevelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门列表
 */

public class SelectDepartmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;

    private List<LevelItem> selectList = new ArrayList<>();

    public SelectDepartmentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_2, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_3, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_4, R.layout.item_expandable_lv);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_LEVEL_0:
            case TYPE_LEVEL_1:
            case TYPE_LEVEL_2:
            case TYPE_LEVEL_3:
            case TYPE_LEVEL_4:
                final LevelItem lv = (LevelItem) multiItemEntity;
                // The left margin is 50 pixels per level; for example, 0 at the root and 200 at
                // level 4.
                setView(lv, holder, 50 * lv.level);
                break;
        }
    }

    private void setView(final LevelItem lv, final BaseViewHolder holder, int size) {
        ImageView imageView = holder.getView(R.id.iv_head);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.setMargins(size, 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        if (lv.size == 0) {
            // Resource id 0 leaves the icon empty, so leaves show no image.
            holder.setImageResource(R.id.iv_head, 0);
        } else if (lv.isExpand) {
            holder.setImageResource(R.id.iv_head, R.mipmap.rootexpanded);
        } else {
            holder.setImageResource(R.id.iv_head, R.mipmap.rootunexpanded);
        }
        holder.setText(R.id.title, lv.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (lv.size > 0) {
                    if (lv.isExpanded()) {
                        collapse(pos);
                        lv.isExpand = false;
                    } else {
                        expand(pos);
                        // Expanding or collapsing does not touch selectList, so checked items stay
                        // selected while their branch is folded.
                        lv.isExpand = true;
                    }
                }
            }
        });
        CheckBox checkBox = holder.getView(R.id.checkbox);
        if (lv.department) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // Restored from the data on every bind, since rows are recycled and the checkbox would
        // otherwise keep another item's state.
        checkBox.setChecked(lv.isSelect);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No redraw is needed here, because the CheckBox has already toggled its own look
                // and the flag and list just follow it. Adds and removes alternate with isSelect,
                // so repeated taps do not add an item twice.
                lv.isSelect=!lv.isSelect;
                if (lv.isSelect) {
                    selectList.add(lv);
                } else {
                    selectList.remove(lv);
                }
            }
        });
    }

    public List<LevelItem> getSelectList() {
        return selectList;
    }
}
