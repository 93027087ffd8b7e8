/*
 * Binds tree nodes to list rows, with both the row layout and the binding branch decided by the
 * TreeType given to newInstance. LastSingleArrow rows show the name, plus an arrow on nodes that
 * have children. LastSingle, MultiSingle and MultiMulti rows add a check box, a highlight for
 * checked nodes and a lower-level entry whose taps go to the adapter's child click listener.
 * minimumLevel and searchMode are read each time a row is bound, so a change reaches only rows
 * bound afterwards.
 */
package com.taldarex.select.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.select.R;
import com.taldarex.select.bean.ITreeExtra;
import com.taldarex.select.bean.TreeBean;
import com.taldarex.select.bean.TreeType;

import java.util.List;

public class TreeDataAdapter extends BaseQuickAdapter<TreeBean, BaseViewHolder> {

    /**
     * Lowest node level that gets a check box in MultiSingle and MultiMulti; left at 0, every
     * non-negative level qualifies.
     */
    private int minimumLevel;
    private boolean searchMode;
    public void setTreeType(TreeType treeType) {
        this.treeType = treeType;
    }
    private TreeType treeType;

    public void setMinimumLevel(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    private TreeDataAdapter(int layoutResId, @Nullable List<TreeBean> data) {
        super(layoutResId, data);
    }

    /**
     * The type picks the layout and is also stored, because convert switches on it to decide which
     * view ids to look up, so the two must agree.
     */
    public static TreeDataAdapter newInstance(TreeType treeType, List<TreeBean> mTreeBeanList) {
        int layoutId = -1;
        switch (treeType) {
            case LastSingleArrow:
                layoutId = R.layout.item_tree_single_layout;
                break;
            case MultiSingle:
            case MultiMulti:
            case LastSingle:
                layoutId = R.layout.item_tree_multilevel_layout;
                break;
        }

        TreeDataAdapter treeDataAdapter = new TreeDataAdapter(layoutId, mTreeBeanList);
        treeDataAdapter.setTreeType(treeType);
        return treeDataAdapter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TreeBean treeBean) {
        String name = treeBean.getTreeNodeName();
        // Append the extra text to the displayed name when the bean provides one
        if (treeBean instanceof ITreeExtra) {
            String extra = ((ITreeExtra) treeBean).getExtra();
            if (!TextUtils.isEmpty(extra)) {
                // For example, the name "Sales" with the extra "12" shows as "Sales", three tab
                // characters, then "12"; a null or empty extra leaves the name as it is.
                name = name + "\t\t\t" + extra;
            }
        }
        CheckBox checkBox;
        FrameLayout lowerLevelLayout;
        ViewGroup.MarginLayoutParams params;
        View bgView;
        boolean isLastStage;
        baseViewHolder.setText(R.id.content_tv, name);
        switch (treeType) {
            case LastSingleArrow:
                isLastStage = treeBean.isLastStage();
                ImageView arrowIcon = baseViewHolder.getView(R.id.right_arrow_icon);
                // Both states are set because view holders are reused across nodes; otherwise a
                // recycled row could keep the arrow state of the node it showed before.
                if (isLastStage) {
                    arrowIcon.setVisibility(View.GONE);
                } else {
                    arrowIcon.setVisibility(View.VISIBLE);
                }
                break;
            case MultiSingle:
            case MultiMulti:
            case LastSingle:
                checkBox = baseViewHolder.getView(R.id.check_box);
                lowerLevelLayout = baseViewHolder.getView(R.id.lower_level_layout);
                if (treeBean.isLastStage() || searchMode) {
                    lowerLevelLayout.setVisibility(View.GONE);
                } else {
                    lowerLevelLayout.setVisibility(View.VISIBLE);
                }
                params = (ViewGroup.MarginLayoutParams) baseViewHolder.getView(R.id.line_view).getLayoutParams();
                bgView = baseViewHolder.getView(R.id.view_bg);
                // Registered on every bind of these types, even when the layout is hidden, so a
                // tap reaches the child click listener whenever the layout is visible and enabled.
                baseViewHolder.addOnClickListener(R.id.lower_level_layout);
                if (isCheckBoxVisible(treeBean, treeType)) {
                    baseViewHolder.addOnClickListener(R.id.check_box_layout);
                    checkBox.setVisibility(View.VISIBLE);
                    // Indents the line to make room for the check box; the other branch resets it
                    // to 0 because the params belong to a reused view.
                    params.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_32);
                    if (treeBean.isTreeNodeChecked()) {
                        checkBox.setChecked(true);
                        bgView.setVisibility(View.VISIBLE);
                        // A checked node is highlighted, and its lower-level entry stays disabled
                        // until the node is unchecked.
                        lowerLevelLayout.setEnabled(false);
                    } else {
                        checkBox.setChecked(false);
                        bgView.setVisibility(View.GONE);
                        lowerLevelLayout.setEnabled(true);
                    }
                } else {
                    checkBox.setVisibility(View.GONE);
                    params.leftMargin = 0;
                    bgView.setVisibility(View.GONE);
                    lowerLevelLayout.setEnabled(true);
                    // In search mode the checkbox area stays clickable
                    if (searchMode) {
                        baseViewHolder.addOnClickListener(R.id.check_box_layout);
                    }
                }
                break;
        }
    }

    /**
     * LastSingle gives a box to last-stage nodes, or to every node in search mode. MultiSingle and
     * MultiMulti compare the node level with minimumLevel, so with minimumLevel 2 a level-1 node
     * gets no box while levels 2 and 3 do. Any other type gets none.
     */
    public Boolean isCheckBoxVisible(TreeBean treeBean, TreeType treeType) {
        if (treeType == TreeType.LastSingle) {
            //  Only the last level is selectable, search mode makes every item selectable
            return treeBean.isLastStage() || searchMode;
        }
        if (treeType == TreeType.MultiSingle || treeType == TreeType.MultiMulti) {
            return treeBean.getTreeNodeLevel() >= minimumLevel;
        }
        return false;
    }
}
