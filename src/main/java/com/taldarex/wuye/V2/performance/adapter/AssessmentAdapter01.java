/*
 * Binds assessment standard items as read-only rows. Each row shows the item's content and
 * deduction standard and hides the divider under the last row. A "kpi" item also shows a type row
 * with its KPI name, and its deduction text is replaced by a line built from its KPI bands. A "品质"
 * item shows a type row with its quality name. Any other standard way hides the type row.
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.performance.bean.IndexStandardBean;
import com.taldarex.wuye.V2.performance.bean.KpiStandarBean;

import java.util.List;

public class AssessmentAdapter01 extends BaseQuickAdapter<IndexStandardBean, BaseViewHolder> {
    public AssessmentAdapter01(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexStandardBean item) {
        View lineView = helper.getView(R.id.view_line);
        // Only the last row in mData hides its divider; every other row shows it again, because
        // recycled views keep their old visibility.
        if(helper.getAdapterPosition()==mData.size()-1){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.index_standar_tv, item.getConcent());
        helper.setText(R.id.deductStandard_tv, item.getDeductStandard());

        String standardWay = item.getStandardWay();
        LinearLayout type_layout = helper.getView(R.id.type_layout);
        // standardWay must be non-null here, because equals is called on it.
        if (standardWay.equals("kpi")) {
            type_layout.setVisibility(View.VISIBLE);
            helper.setText(com.czt.saas.R.id.type_name_tv, I18Utils.INSTANCE.getString(mContext, R.string.app_abhp) + ":");
            helper.setText(R.id.type_content_tv, item.getKpiName());
            List<KpiStandarBean> kpiStandar = item.getKpiStandar();
            // Builds one segment per band: progress, "%", a label, score, another label and two
            // tabs. For example, progress 80 with score 5 gives "80%" followed by the label, then
            // "5", the second label and two tabs.
            StringBuffer stringBuffer = new StringBuffer();
            for(KpiStandarBean kpiStandarBean:kpiStandar){
                stringBuffer.append(kpiStandarBean.getProgress()).append("%"+I18Utils.INSTANCE.getString(this,R.string.app_adrg))
                        .append(kpiStandarBean.getScore()).append(I18Utils.INSTANCE.getString(this,R.string.app_aclaa)+"\t\t");
            }
            // Overwrites the deduction standard text set earlier for this row.
            helper.setText(R.id.deductStandard_tv, stringBuffer.toString());
        } else if (standardWay.equals("品质")) {
            type_layout.setVisibility(View.VISIBLE);
            helper.setText(com.czt.saas.R.id.type_name_tv, I18Utils.INSTANCE.getString(this, R.string.app_adrj) + ":");
            helper.setText(R.id.type_content_tv, item.getQualityName());
        } else {
            // Hiding the layout again matters for recycled rows that last showed a kpi or quality
            // item.
            type_layout.setVisibility(View.GONE);
        }
    }
}
