/*
 * Binds one KPI index into a row: a header with the index name, its weight as a percentage and its
 * finish date, above a nested list of that index's standards shown by AssessmentAdapter01.
 */
package com.taldarex.wuye.V2.performance.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.V2.performance.bean.IndexBean;

/**
 * kpi考评标准
 */
public class PerformanceIndexAdapter01 extends BaseQuickAdapter<IndexBean, BaseViewHolder> {

    public PerformanceIndexAdapter01(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean item) {

        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);

        // Each bind creates a fresh layout manager and inner adapter for the nested list, so a
        // recycled row drops the previous index's standards; setNewData then gives the inner
        // adapter this index's standards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        AssessmentAdapter01 adapter = new AssessmentAdapter01(com.taldarex.wuye.R.layout.assessment_item01);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getIndexStandard());

        helper.setText(com.taldarex.wuye.R.id.index_name_tv, item.getIndexName());
        helper.setText(com.taldarex.wuye.R.id.weight_tv, I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_acbx) + ":" + item.getWeight() + "%");
        helper.setText(R.id.time_tv, I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_abmf) + ":" + item.getFinishdate());
    }
}
