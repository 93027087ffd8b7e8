/*
 * Binds one index of a finished assessment into a read-only row. The row shows the index name,
 * weight percentage and finish date, a nested AssessmentAdapter03 list of the index's standards,
 * and the stored self and superior totals. No grade listener is attached, so the totals shown are
 * exactly those held in the IndexBean.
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
 * 考评结果
 */
public class PerformanceIndexAdapter03 extends BaseQuickAdapter<IndexBean, BaseViewHolder> {

    public PerformanceIndexAdapter03(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean item) {

        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);

        // A fresh layout manager and inner adapter on each bind keep a recycled row from showing
        // the previous index's standards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        AssessmentAdapter03 adapter = new AssessmentAdapter03(com.taldarex.wuye.R.layout.assessment_item03);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getIndexStandard());

        helper.setText(com.taldarex.wuye.R.id.index_name_tv, item.getIndexName());
        helper.setText(com.taldarex.wuye.R.id.weight_tv, I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_acbx) + ":" + item.getWeight() + "%");
        helper.setText(R.id.time_tv, I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_abmf) + ":" + item.getFinishdate());

        // Both totals are doubles, so string concatenation prints them in Java's double form, such
        // as 91.5 or 90.0.
        double selfGrade = item.getSelfGrade();
        double leadGrade = item.getLeadGrade();

        helper.setText(com.taldarex.wuye.R.id.self_grade_tv, I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_adrm) + ":" + selfGrade + I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_aclaa));
        helper.setText(com.taldarex.wuye.R.id.lead_grade_tv, I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_adqu) + ":" + leadGrade + I18Utils.INSTANCE.getString(this,com.taldarex.wuye.R.string.app_aclaa));
    }
}
