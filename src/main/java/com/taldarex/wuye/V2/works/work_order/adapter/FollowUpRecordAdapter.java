/*
 * Binds one follow-up record per row. Each row shows the follower, time and content, a switch for
 * whether another visit is needed with its planned content and time, and a three-column grid of
 * attached files through a nested PhotographAdapter.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.FollowRecordBean;

import java.util.List;

public class FollowUpRecordAdapter extends BaseQuickAdapter<FollowRecordBean, BaseViewHolder> {
    public FollowUpRecordAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowRecordBean item) {
        helper.setText(R.id.followerName_tv, item.getFollowerName());
        helper.setText(R.id.followTime_tv, item.getFollowTime());
        helper.setText(R.id.followContent_tv, item.getFollowContent());

        boolean isNeedNext = item.isNeedNext();
        // The switch only mirrors the record; no change listener is attached here.
        helper.setChecked(R.id.needNext_Switch, isNeedNext);
        //是否需要回访
        LinearLayout contentLayout = helper.getView(R.id.nextContent_layout);
        // Both branches set visibility, so a recycled row never keeps the section state of the
        // record it showed before. Next content and time are written only when the section is
        // shown.
        if (isNeedNext) {
            contentLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.nextContent_tv, item.getNextContent());
            helper.setText(R.id.nextTime_tv, item.getNextTime());
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        List<FileBean> file = item.getFile();
        RecyclerView recyclerView = helper.getView(com.czt.saas.R.id.mRecyclerView);
        // Rebuilt on every bind without add or delete settings, so the grid has no add row or
        // delete icons.
        PhotographAdapter adapter = new AddDeleteItemBuilder(mContext)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setData(file)
                .create(PhotographAdapter.class);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);

    }
}
