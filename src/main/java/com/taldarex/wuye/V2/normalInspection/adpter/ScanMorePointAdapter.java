/*
 * Binds one ScanMorePoint per list row: convert fills a flag label, the route and project texts,
 * the point count, a time string and a coloured status for the row's scanned point.
 * BaseQuickAdapter calls convert each time a row view is bound or reused. setOrderLayout is the
 * helper both flag branches share, so every view touched here is rewritten on each bind.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint;

/**
 * 常规巡检扫描多点适配器
 */
public class ScanMorePointAdapter extends BaseQuickAdapter<ScanMorePoint, BaseViewHolder> {


    public ScanMorePointAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanMorePoint item) {

        // Both branches restyle tv_order_flag fully (background, text and colour), so a recycled
        // row never keeps the other branch's look.
        if (item.isIfOrder()){
            setOrderLayout(helper,R.color.taldarex_4190F7,R.drawable.bg_4190f7_2, I18Utils.INSTANCE.getString(mContext, R.string.app_abua));
        }else {
            setOrderLayout(helper,R.color.color_FAAD14,R.drawable.bg_faad14_2,I18Utils.INSTANCE.getString(mContext, R.string.app_admy));
        }

        helper.setText(R.id.tv_normal_inspection_type, item.getTypeName());
        helper.setText(R.id.tv_normal_inspection_project_name, item.getProjectName());
        helper.setText(R.id.tv_normal_inspection_line_name, item.getLineName());
        // Appending an empty string passes a CharSequence; a bare int would pick BaseViewHolder's
        // overload that reads it as a string resource id.
        helper.setText(R.id.tv_normal_inspection_point_num, item.getTotalPointNum() + "");
        helper.setText(R.id.tv_normal_inspection_time, StringUtil.compare(item.getPlanstarttime(), item.getPlanendtime()));
        // getScanPoint must not return null here, since getBillstate is called on it in the next
        // two statements.
        NormalInspectionPoint scanPoint = item.getScanPoint();
        helper.setText(R.id.tv_normal_inspection_status, scanPoint.getBillstate());
        // A null bill state matches no case. Any state other than these four leaves the text
        // colour from whatever row this view last showed.
        switch (String.valueOf(scanPoint.getBillstate())) {
            case "异常":
                helper.setTextColor(R.id.tv_normal_inspection_status, mContext.getResources().getColor(R.color.viewfinder_laser));
                break;
            case "漏检":
                helper.setTextColor(R.id.tv_normal_inspection_status, mContext.getResources().getColor(R.color.taldarex_fc8d1b));
                break;
            case "已完成":
            case "未完成":
                helper.setTextColor(R.id.tv_normal_inspection_status, mContext.getResources().getColor(R.color.taldarex_4190F7));
                break;
        }
    }

    /**
     * Sets the flag view's background drawable, label and text colour from the given resources;
     * colorResId is resolved through the adapter's context.
     */
    private void setOrderLayout(BaseViewHolder baseViewHolder,int colorResId,int backgroundResId,String text){
        baseViewHolder.setBackgroundRes(R.id.tv_order_flag,backgroundResId);
        baseViewHolder.setText(R.id.tv_order_flag,text);
        baseViewHolder.setTextColor(R.id.tv_order_flag,mContext.getResources().getColor(colorResId));
    }

}
