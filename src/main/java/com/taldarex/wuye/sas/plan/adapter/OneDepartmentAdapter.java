/*
 * Shows a tree of LevelItem rows, up to five levels deep, where at most one department can be
 * checked at a time. convert hands rows of types 0 to 4 to setView, which indents the icon by
 * depth, picks a leaf, expanded or collapsed icon, and wires two listeners. A row click expands or
 * collapses items that have children, and a checkbox click rewrites selectList. setOneChick is the
 * shared step that unchecks every item but one id and redraws, and getSelectList lets the caller
 * read the choice, which holds zero or one item.
 */
package com.taldarex.wuye.sas.plan.adapter;

import android.text.TextUtils;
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

public class OneDepartmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Same list object as the one given to the constructor. setOneChick casts each entry to
     * LevelItem, so any other entity type fails there.
     */
    private List<MultiItemEntity> mItems;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;

    private List<LevelItem> selectList = new ArrayList<>();
    public OneDepartmentAdapter(List<MultiItemEntity> data) {
        super(data);
        this.mItems=data;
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
                // The left margin is in pixels and grows with depth; for example, level 2 gives
                // 100. View types outside 0 to 4 fall through the switch and are not filled in.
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
            holder.setImageResource(R.id.iv_head, R.mipmap.knowledgetree_leaf);
        } else if (lv.isExpand) {
            holder.setImageResource(R.id.iv_head, R.mipmap.knowledgetree_rootexpanded);
        } else {
            holder.setImageResource(R.id.iv_head, R.mipmap.knowledgetree_rootunexpanded);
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
                        lv.isExpand = true;
                        // After the children are inserted, re-applying the current choice unchecks
                        // any other item and calls notifyDataSetChanged, so the newly shown rows
                        // draw with the right checkbox state.
                        if (getSelectList().size()>0){
                            setOneChick(getSelectList().get(0).id);
                        }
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
        checkBox.setChecked(lv.isSelect);
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lv.isSelect=!lv.isSelect;
                // Single choice: the list is emptied first and refilled only when this item became
                // checked. For example, with A checked, tapping B leaves [B] and A unchecked;
                // tapping B again leaves [].
                selectList.clear();
                if (lv.isSelect) {
                    selectList.add(lv);
                }
                setOneChick(lv.id);
            }
        });
    }

    private void setOneChick(String id) {
        for (MultiItemEntity item:mItems) {
            LevelItem level = (LevelItem) item;
            // Only items whose id matches keep their flag. TextUtils.equals treats two null ids as
            // equal, so every item with a null id keeps its flag when the given id is null.
            if(!TextUtils.equals(level.id,id)){
                level.isSelect=false;
            }
        }
        notifyDataSetChanged();
    }

    public List<LevelItem> getSelectList() {
        return selectList;
    }

}
