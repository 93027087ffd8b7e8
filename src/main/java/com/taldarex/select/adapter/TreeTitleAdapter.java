/*
 * Shows one row per TitleTreeBean, using one color resource for checked entries and another for
 * the rest. Each name is shortened by cropTitle, and every row except the last shows a trailing
 * arrow.
 */
package com.taldarex.select.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.select.R;
import com.taldarex.select.bean.TitleTreeBean;
import com.taldarex.select.bean.TreeBean;

import java.util.List;

public class TreeTitleAdapter extends BaseQuickAdapter<TitleTreeBean, BaseViewHolder> {

    /**
     * Null means names are shown whole; set it before rows are bound.
     */
    private String cropTag = null;

    public TreeTitleAdapter(int layoutResId, @Nullable List<TitleTreeBean> data) {
        super(layoutResId, data);
    }

    public void setCropTag(String cropTag) {
        this.cropTag = cropTag;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TitleTreeBean titleTreeBean) {

        TextView tvTitle = baseViewHolder.getView(R.id.content_tv);
        ImageView iv = baseViewHolder.getView(R.id.right_arrow_icon);
        if (titleTreeBean.isTreeNodeChecked()) {
            tvTitle.setTextColor(ActivityCompat.getColor(mContext, R.color.color_0f85ea));
        } else {
            tvTitle.setTextColor(ActivityCompat.getColor(mContext, R.color.color_aaa59f));
        }
        tvTitle.setText(cropTitle(titleTreeBean, cropTag));
        // Only the last position hides its arrow, so the arrows sit between consecutive titles.
        if (baseViewHolder.getAbsoluteAdapterPosition() == mData.size() - 1) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the text before the first match of cropTag, which String.split treats as a regular
     * expression; for example "Sales-East" with "-" gives "Sales". A name that starts with the tag
     * yields an empty string, and any exception, such as one from an invalid pattern, falls back
     * to the full name.
     */
    public String cropTitle(TreeBean data, String cropTag) {
        String nodeName = data.getTreeNodeName();
        if (cropTag == null) {
            return nodeName;
        }
        try {
            String[] split = nodeName.split(cropTag);
            return split[0];
        } catch (Exception e) {
            e.printStackTrace();
            return nodeName;
        }
    }
}
