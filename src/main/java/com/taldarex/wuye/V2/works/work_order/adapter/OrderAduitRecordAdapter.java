/*
 * Binds one audit record per row: auditor, time, result and remarks as text, then a three-column
 * grid of the audit's files through a nested PhotographAdapter.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.FileBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;

import java.util.List;

public class OrderAduitRecordAdapter extends BaseQuickAdapter<WorkOrderDetailBean.DetailsBean, BaseViewHolder> {
    public OrderAduitRecordAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.DetailsBean item) {
        helper.setText(R.id.auditorName_tv, item.getAuditorName());
        helper.setText(R.id.auditTime_tv, item.getAuditTime());
        helper.setText(R.id.auditResult_tv, item.getAuditResult());
        helper.setText(R.id.auditInfo_tv, item.getAuditInfo());
        List<FileBean> file = item.getAuditFile();
        RecyclerView recyclerView = helper.getView(com.czt.saas.R.id.mRecyclerView);
        // A fresh adapter is created on each bind and shares the record's file list. No add layout
        // or delete id is given, so it has no add row and no delete icon.
        PhotographAdapter adapter = new AddDeleteItemBuilder(mContext)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setData(file)
                .create(PhotographAdapter.class);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
    }
}
