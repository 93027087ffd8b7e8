/*
 * Shows a tree of LevelItem rows, up to four levels deep, where at most one department can be
 * checked. convert sends rows of types 0 to 3 to setView, which indents by depth and sets a leaf,
 * expanded or collapsed icon. setView also wires a row click for expand and collapse, and a
 * checkbox click that keeps selectList at zero or one item. setOneChick unchecks every item except
 * one id and redraws, and reset lets the caller drop the choice and fold the first open branch.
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

public class OneNodeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Same list object as the one given to the constructor. setOneChick and reset cast each entry
     * to LevelItem, so other entity types fail there.
     */
    private List<MultiItemEntity> mItems;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    private List<LevelItem> selectList = new ArrayList<>();
    public OneNodeAdapter(List<MultiItemEntity> data) {
        super(data);
        this.mItems=data;
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_2, R.layout.item_expandable_lv);
        addItemType(TYPE_LEVEL_3, R.layout.item_expandable_lv);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TYPE_LEVEL_0:
            case TYPE_LEVEL_1:
            case TYPE_LEVEL_2:
            case TYPE_LEVEL_3:
                final LevelItem lv = (LevelItem) multiItemEntity;
                // The indent is 50 pixels per level, so a level-3 row gets 150. View types above 3
                // are not filled in.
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
                        // Re-applying the current choice after the children appear unchecks the
                        // others and redraws, keeping the newly shown checkboxes in line with
                        // selectList.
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
                // Emptying the list before the optional add is what limits the selection to one
                // item. Unchecking the same item leaves the list empty.
                selectList.clear();
                if (lv.isSelect) {
                    selectList.add(lv);
                }
                setOneChick(lv.id);
            }
        });
    }

    public List<LevelItem> getSelectList() {
        return selectList;
    }

    /**
     * Does nothing when nothing is selected. Otherwise it unchecks every item and clears the selection,
     * then collapses only the first expanded item and stops, so later items keep their expanded flags.
     */
    public void reset() {
        if(selectList.size()>0){
            for (MultiItemEntity entity:mItems) {
                ((LevelItem) entity).isSelect=false;
            }
            for (MultiItemEntity entity:mItems) {
                LevelItem level = (LevelItem) entity;
                level.isSelect=false;
                if(level.isExpanded()){
                    level.isExpand=false;
                    // The position passed to collapse is the item's first index in mItems, found
                    // by equality, not a stored adapter position.
                    collapse(mItems.indexOf(level));
                    break;
                }
            }
            selectList.clear();
            // Needed because isSelect was changed directly on the data, including rows that are
            // not on screen.
            notifyDataSetChanged();
        }
    }

    private void setOneChick(String id) {
        for (MultiItemEntity item:mItems) {
            LevelItem level = (LevelItem) item;
            // TextUtils.equals matches two null ids, so an item with a null id stays checked when
            // the given id is also null.
            if(!TextUtils.equals(level.id,id)){
                level.isSelect=false;
            }
        }
        notifyDataSetChanged();
    }
}
