/*
 * Binds each audit record into one row: the principal name, the creation date, a plan title, and
 * the memo shown as the cause. The plan title is yearmonth plus one localized suffix for monthly
 * plans, or yearmonth, belongweek and two suffixes otherwise. The cause row shows only when the
 * memo is non-empty and showing reasons has been switched on.
 */
package com.taldarex.wuye.sas.task.adpter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.task.bean.AuditRecordBean;

import java.util.List;

public class AuditRecordAdapter extends BaseQuickAdapter<AuditRecordBean, BaseViewHolder> {


    /**
     * Starts false, so causes stay hidden until setShowReason(true) is called.
     */
    private boolean mShowReason;

    public AuditRecordAdapter(int layoutResId, List<AuditRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditRecordBean item) {
        helper.setText(R.id.tv_name, item.principalName);
        helper.setText(R.id.tv_date, item.creatdate);

        // planType is compared as text with the string for R.string.month_plan; any other value,
        // null included, takes the weekly branch.
        if (TextUtils.equals(item.planType, StringUtil.getStringId(R.string.month_plan))) {
            helper.setText(R.id.tv_plan_name, item.yearmonth + I18Utils.INSTANCE.getString(mContext, R.string.app_acty));
        } else {
            helper.setText(R.id.tv_plan_name, item.yearmonth + I18Utils.INSTANCE.getString(mContext, R.string.app_actz) + item.belongweek + I18Utils.INSTANCE.getString(mContext, R.string.app_acua));
        }
        helper.setText(R.id.tv_cause, item.memo);
        // Views are recycled, so tv_cause visibility is set on every bind.
        if (TextUtils.isEmpty(item.memo) || !mShowReason) {
            helper.getView(R.id.tv_cause).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_cause).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Issues no notify, so rows already on screen keep their cause visibility until they are
     * rebound.
     */
    public void setShowReason(boolean showReason) {
        mShowReason = showReason;
    }
}
