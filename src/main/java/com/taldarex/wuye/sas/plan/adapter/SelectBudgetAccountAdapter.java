/*
 * Shows a budget account tree of LevelItem rows, up to five levels deep, from which the user picks
 * a final account. setView indents each row by level and sets a leaf, expanded or collapsed icon.
 * A row click on an item marked isfinal goes to the CallBack supplied in the constructor, while
 * any other row with children expands or collapses. Checkboxes in the shared row layout are always
 * hidden, so nothing is checked here and the choice leaves only through the callback.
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

import java.util.List;

public class SelectBudgetAccountAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private List<MultiItemEntity> mItems;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;
    /**
     * Receives the tapped final item. It must be non-null if any item has isfinal set, since it is
     * called without a check.
     */
    private CallBack callBack;

    public SelectBudgetAccountAdapter(List<MultiItemEntity> data, CallBack callBack) {
        super(data);
        this.mItems=data;
        this.callBack=callBack;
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
                // For example, a level-4 row gets a 200-pixel left margin. View types above 4 are
                // not filled in.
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
                // Final items never expand, even when their size is above zero, because the
                // callback branch is taken first.
                if(lv.isfinal){
                    callBack.callback(lv);
                }else {
                    int pos = holder.getAdapterPosition();
                    // Items with size 0 are leaves, so a click on a non-final leaf does nothing.
                    if (lv.size > 0) {
                        if (lv.isExpanded()) {
                            collapse(pos);
                            lv.isExpand = false;
                        } else {
                            expand(pos);
                            lv.isExpand = true;
                        }
                    }
                }
            }
        });
        CheckBox checkBox = holder.getView(R.id.checkbox);
            // Hidden on every row, since this tree hands out its choice by callback rather than by
            // checking.
            checkBox.setVisibility(View.GONE);
    }

    /**
     * Single-method hook that is called with the tapped final LevelItem.
     */
    public interface CallBack {
        void callback(LevelItem item);
    }
}
