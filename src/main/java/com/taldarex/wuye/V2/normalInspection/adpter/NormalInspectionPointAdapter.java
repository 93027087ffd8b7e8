/*
 * Binds each inspection point row using a bill status and standards that setInspectionDetail
 * stores from an inspection detail. convert reads the stored bill status to decide two things:
 * whether the result panel with objCode and memo shows, and whether a point that needs a photo
 * gets a grey, smaller marker after its name. It then fills the executor, the formatted finish
 * time and the state text, and picks the state color and the abnormal and overdue icons from the
 * state string. Until setInspectionDetail runs, mBillstatus is null, so no status comparison
 * matches and the result panel shows.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.normalInspection.bean.AbnormalResult;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionStandard;
import com.taldarex.wuye.V2.system.TimeUtils;

import java.util.List;
import java.util.Locale;

/**
 * Describe:巡检点列表adapter
 */
public class NormalInspectionPointAdapter extends BaseQuickAdapter<NormalInspectionPoint, BaseViewHolder> {


    /**
     * Bill status of the whole inspection, compared against literal status strings in convert;
     * null until setInspectionDetail is called.
     */
    private String mBillstatus;
    /**
     * Standards from the same detail; only handed out through getStandards, convert does not read
     * them.
     */
    private List<NormalInspectionStandard> mStandards;

    public NormalInspectionPointAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the two fields and does not rebind rows, so rows already on screen keep their
     * old look until the adapter is notified.
     */
    public void setInspectionDetail(NormalInspectionDetail detail) {
        mBillstatus = detail.getBillstatus();
        mStandards = detail.getStandard();
    }

    public String getBillStatus() {
        return mBillstatus;
    }

    public List<NormalInspectionStandard> getStandards() {
        return mStandards;
    }

    @Override
    protected void convert(BaseViewHolder helper, NormalInspectionPoint item) {


        // While the bill is '未开始' or '未接单' the whole panel is hidden and its contents are left as
        // they were; any other status, including null, shows it and refreshes objCode and memo.
        if (TextUtils.equals(mBillstatus, "未开始") || TextUtils.equals(mBillstatus, "未接单")) {
            helper.getView(R.id.ll_need_deal_with).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_need_deal_with).setVisibility(View.VISIBLE);
            helper.setText(R.id.objCode_tv, I18Utils.INSTANCE.getString(this, R.string.app_abug) + "\t" + item.getObjCode());
            //如果备注没有值，就隐藏，有值就取值
            TextView memoTv = helper.getView(com.czt.saas.R.id.memo_tv);
            String memo = item.getMemo();
            if (TextUtils.isEmpty(memo)) {
                memoTv.setVisibility(View.GONE);
            } else {
                memoTv.setVisibility(View.VISIBLE);
                memoTv.setText(memo);
            }
        }

        //名称和部位都没有值就显示空，有值就取值；名称为empty,部位不为空，显示部位，名称不为空，部位为空就显示名称
        String namePosition;
        // Example: name 'Pump' with an empty location gives 'Pump'; with location 'Room 2' it
        // gives 'Pump/Room 2'; both empty gives an empty string rather than null.
        if (TextUtils.isEmpty(item.getObjName())) {
            namePosition = value(item.getObjLocaltion());
        } else if (TextUtils.isEmpty(item.getObjLocaltion())) {
            namePosition = value(item.getObjName());
        } else {
            namePosition = item.getObjName() + "/" + item.getObjLocaltion();
        }

        TextView tv_namePosition = helper.getView(R.id.normal_inspection_point_name);
        // Only an in-progress bill ('进行中') marks points that need a photo; every other status
        // shows the plain text.
        if (TextUtils.equals(mBillstatus, "进行中") && item.isNeedPhotograph()) {//需要拍照才能完成
            tv_namePosition.setText(getSpannablePointName(namePosition));
        } else {
            tv_namePosition.setText(namePosition);
        }

        //执行人
        helper.setText(R.id.normal_inspection_point_person, item.getExecutorName());

        //计划时间 不为空就格式化
        String planTime = item.getFinishDate();
        // Null or empty finish dates are passed through unchanged; only non-empty values go
        // through ymdHmTimeFormat.
        planTime = TextUtils.isEmpty(planTime) ? planTime : TimeUtils.ymdHmTimeFormat(planTime);
        helper.setText(R.id.normal_inspection_point_time, planTime);

        //状态
        helper.setText(R.id.normal_inspection_point_status, item.getBillstate());
        //设置异常状态的状态和逾期补检的图标不显示
        helper.setGone(R.id.abnormal_icon, false);
        // Both icons are hidden first because rows are recycled; only the '异常' and '已完成' cases can
        // turn them back on, so other states never inherit an icon from an earlier row.
        helper.setGone(R.id.be_overdue_icon, false);
        //设置状态字体颜色和设置异常状态的状态及逾期补检的图标隐藏
        switch (value(item.getBillstate())) {
            case "异常":
                helper.setGone(R.id.be_overdue_icon, item.isOverdueCompletionInspect());
                helper.setTextColor(R.id.normal_inspection_point_status, mContext.getResources().getColor(R.color.viewfinder_laser));
                break;
            case "已完成":
                //(有一个是true就展示)
                helper.setGone(R.id.abnormal_icon, isShowAbnormalState(item));
                helper.setGone(R.id.be_overdue_icon, item.isOverdueCompletionInspect());
                helper.setTextColor(R.id.normal_inspection_point_status, mContext.getResources().getColor(R.color.taldarex_4190F7));
                break;
            case "未完成":
                helper.setTextColor(R.id.normal_inspection_point_status, mContext.getResources().getColor(R.color.taldarex_4190F7));
                break;
            case "漏检":
                helper.setTextColor(R.id.normal_inspection_point_status, mContext.getResources().getColor(R.color.taldarex_fc8d1b));
                break;
            default:

                break;
        }
    }


    /**
     * 是否显示异常结果状态图标
     */
    private boolean isShowAbnormalState(NormalInspectionPoint point) {
        // A null or empty result list counts as not abnormal; otherwise the loop returns true at
        // the first abnormal entry and false if none is.
        List<AbnormalResult> results = point.getResult();
        if (results == null || results.size() == 0) {
            return false;
        }
        for (AbnormalResult result : results) {
            if (result.isAbnormal()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取拍照标记
     *
     * @return SpannableString
     */
    private SpannableString getSpannablePointName(String pointName) {
        // The marker is the localized app_acdf text wrapped in parentheses, appended directly
        // after the name.
        String needPhotographPic = "(" + I18Utils.INSTANCE.getString(mContext, R.string.app_acdf) + ")";

        String nameWithMarker = pointName + needPhotographPic;

        // The grey 0.8-size span starts at the first '(' in the combined text and covers 6
        // characters, or 16 when the I18Utils language is Locale.ENGLISH; for example, a
        // 4-character name puts headerIndex at 4 and footerIndex at 10.
        int headerIndex = nameWithMarker.indexOf("(");
        int footerIndex = headerIndex + 6;

        if (I18Utils.INSTANCE.getLanguage() == Locale.ENGLISH) {
            footerIndex = headerIndex + 16;
        }

        SpannableString spannableString = new SpannableString(nameWithMarker);

        spannableString.setSpan(new ForegroundColorSpan(
                        ActivityCompat.getColor(App.getMyApplication(), R.color.color_999999)), headerIndex, footerIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(0.8f), headerIndex, footerIndex, Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Normalizes null to "" so the concatenation and the switch above never see null.
     */
    private String value(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
