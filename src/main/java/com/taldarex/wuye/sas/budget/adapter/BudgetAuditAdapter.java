/*
 * Fills a budget adjustment row and chooses which buttons to show from the row's state and the
 * list type set by setType. Pass and return go straight to BudgetAdjustPassManager. Adjust, update
 * and look-more open BudgetAdjustmentActivity through open, read-only only for look-more.
 */
package com.taldarex.wuye.sas.budget.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.budget.BudgetAdjustPassManager;
import com.taldarex.wuye.sas.budget.BudgetAdjustmentActivity;
import com.taldarex.wuye.sas.budget.bean.AdjustmentBean;

import java.util.List;

/**
 * One budget adjustment or application. Type "tz" (to audit) offers pass, return and adjust on a
 * sheet waiting for audit; type "sq" (own applications) offers update on such a sheet; every row
 * can be looked at.
 */
public class BudgetAuditAdapter extends BaseQuickAdapter<AdjustmentBean, BaseViewHolder> {
    /**
     * Only "tz" and "sq" are checked. A null or other value hides both button groups.
     */
    private String type;

    public BudgetAuditAdapter(int layoutResId, List<AdjustmentBean> data) {
        super(layoutResId, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AdjustmentBean item) {
        helper.setText(R.id.tv_type, item.applytype);
        helper.setText(R.id.tv_state, item.state);
        helper.setText(R.id.tv_old_budget_account, item.subjectName);
        helper.setText(R.id.tv_commercial, item.buildFormat);
        helper.setText(R.id.tv_task_month, StringUtil.getStringId(R.string.month_s, item.month));
        helper.setText(R.id.tv_budget_adjust_money, item.applymoney);
        helper.setText(R.id.tv_use_money, item.money);
        helper.setText(R.id.tv_budget_adjust_type, item.type);
        helper.setText(R.id.tv_date, item.creatDate);
        helper.setText(R.id.tv_application_description, item.taskcontent);
        // Compares the displayed state text with the localized wait_audit string, so the state has
        // to be exactly that text in the current language.
        boolean waiting = TextUtils.equals(item.state, StringUtil.getStringId(R.string.wait_audit));
        // In setGone, true means visible. For example, with type "tz" and a waiting row the
        // three-button group shows, and the one-button group stays hidden because that needs "sq".
        helper.setGone(R.id.ll_three_button, waiting && "tz".equals(type));
        helper.setGone(R.id.tv_pass, waiting && "tz".equals(type));
        helper.setGone(R.id.tv_no_pass, waiting && "tz".equals(type));
        helper.setGone(R.id.tv_adjust, waiting && "tz".equals(type));
        helper.setGone(R.id.ll_one_button, waiting && "sq".equals(type));
        helper.setGone(R.id.tv_update, waiting && "sq".equals(type));
        // Listeners are set on every bind whether or not the button is visible. Pass and return
        // send item.id with the localized result text.
        helper.getView(R.id.tv_pass).setOnClickListener(v -> BudgetAdjustPassManager.getInstance()
                .requestAudit(item.id, StringUtil.getStringId(R.string.audit_pass), ""));
        helper.getView(R.id.tv_no_pass).setOnClickListener(v -> BudgetAdjustPassManager.getInstance()
                .requestAudit(item.id, StringUtil.getStringId(R.string.audit_no_pass), ""));
        // Adjust and update both open the sheet editable, and only look-more opens it read-only.
        helper.getView(R.id.tv_adjust).setOnClickListener(v -> open(item, false));
        helper.getView(R.id.tv_update).setOnClickListener(v -> open(item, false));
        helper.getView(R.id.tv_look_more).setOnClickListener(v -> open(item, true));
    }

    /** Opens the sheet; an edit reports back with 9021 so the list reloads. */
    private void open(AdjustmentBean item, boolean look) {
        Intent intent = new Intent(mContext, BudgetAdjustmentActivity.class)
                .putExtra("BUDGET_ADJUST_UPDATE_DATA", item)
                .putExtra("BUDGET_ADJUST_YEAR", item.year)
                .putExtra("BUDGET_ADJUST_IS_LOOK", look);
        // Only an Activity context can start for a result. Otherwise the sheet opens as a plain
        // start, and nothing comes back to trigger a reload.
        if (mContext instanceof Activity) ((Activity) mContext).startActivityForResult(intent, Constants.RESULT_BUDGET_ADJUST_UPDATE);
        else mContext.startActivity(intent);
    }
}
