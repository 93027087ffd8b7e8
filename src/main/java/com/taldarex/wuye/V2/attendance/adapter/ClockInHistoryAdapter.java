/*
 * Binds one punch record per row, choosing the time text, the status label and the correction
 * button from the punch type string and the on-duty flag. Each branch sets the button's visibility
 * and both texts, so a recycled row never keeps values from another record. Taps on btn_update
 * reach whatever item-child listener the host registers.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;

import java.text.SimpleDateFormat;

public class ClockInHistoryAdapter extends BaseQuickAdapter<PunchTimeDetailBean, BaseViewHolder> {
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ss");

    public ClockInHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunchTimeDetailBean punchTimeDetailBean) {
        String time = punchTimeDetailBean.getPunchDt();
        boolean onduty = punchTimeDetailBean.isIsOnduty();
        String punchType = punchTimeDetailBean.getPunchType();

        TextView stateView = helper.getView(R.id.state_tv);
        TextView updateView = helper.getView(R.id.btn_update);
        // The listener is added on every bind, but the button is GONE for ordinary punches, so
        // taps can only come from "迟到", "早退" and "缺卡" rows.
        helper.addOnClickListener(R.id.btn_update);
        if ("迟到".equals(punchType)) {
            updateView.setVisibility(View.VISIBLE);
            helper.setText(com.czt.saas.R.id.time_tv, time);
            updateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aach));
            stateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adbf));
        } else if ("早退".equals(punchType)) {
            updateView.setVisibility(View.VISIBLE);
            updateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_abie));
            helper.setText(com.czt.saas.R.id.time_tv, time);
            stateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adbg));

        } else if ("缺卡".equals(punchType)) {
            updateView.setVisibility(View.VISIBLE);
            updateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aacn));

            // A "缺卡" record has no time, so the time slot shows one of two fixed strings chosen by
            // the on-duty flag, and the status label is cleared.
            if (onduty) {
                helper.setText(com.czt.saas.R.id.time_tv, I18Utils.INSTANCE.getString(mContext, R.string.app_adbh));

            } else {
                helper.setText(com.czt.saas.R.id.time_tv, I18Utils.INSTANCE.getString(mContext, R.string.app_adbi));
            }
            stateView.setText("");

        } else {
            helper.setText(com.czt.saas.R.id.time_tv, time);
            if (onduty) {
                stateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adbj));
            } else {
                stateView.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adbk));
            }
            updateView.setVisibility(View.GONE);
        }
    }
}
