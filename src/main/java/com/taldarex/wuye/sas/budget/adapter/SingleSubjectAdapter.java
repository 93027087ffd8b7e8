/*
 * Binds each BudgetSubjectBean in mData to an editable row with a subject name, an adjust-way
 * spinner, a month picker and an amount field. Subject and month taps go to a ClickCallback set
 * from outside, which receives either the row position or the bean together with its month and tip
 * views. The spinner and the amount field write their results straight into the bean found at the
 * row's current layout position. An amount is accepted only after a month is chosen and only up to
 * the bean's maxMoney. setLook decides at bind time whether amount edits are recorded at all.
 */
package com.taldarex.wuye.sas.budget.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.SpinnerView.NiceSpinner;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.budget.bean.BudgetSubjectBean;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class SingleSubjectAdapter extends BaseQuickAdapter<BudgetSubjectBean, BaseViewHolder> {

    /**
     * The two adjust-way labels loaded in the constructor, shared by every row's spinner; inWay
     * stores the chosen label text, not its index.
     */
    ArrayList<String> dateLists = new ArrayList<>();
    private ClickCallback clickCallback;
    private boolean isLook = false;

    public SingleSubjectAdapter(int layoutResId, List<BudgetSubjectBean> data) {
        super(layoutResId, data);
        dateLists.add(StringUtil.getStringId(R.string.balance));//平调
        dateLists.add(StringUtil.getStringId(R.string.call));//调入
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final BudgetSubjectBean item) {
        TextView tvAdjustedSubjects = baseViewHolder.getView(R.id.tv_adjusted_subjects);
        if (tvAdjustedSubjects != null) {
            tvAdjustedSubjects.setText(item.subjectName);
            tvAdjustedSubjects.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallback != null) {
                        // Passes the holder's current layout position, so the callback can find
                        // the bean in the adapter data.
                        clickCallback.accountClick(baseViewHolder.getLayoutPosition());
                    }
                }
            });
        }
        final TextView tv_month = baseViewHolder.getView(R.id.tv_month);
        final TextView tv_tip = baseViewHolder.getView(R.id.tv_tip);
        final EditText et_money = baseViewHolder.getView(R.id.et_money);
        NiceSpinner tvCallType = baseViewHolder.getView(R.id.tv_call_type);
        tvCallType.attachDataSource(dateLists);
        tvCallType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A subject must be chosen first; otherwise only a toast is shown and the bean is
                // left as it was.
                if (TextUtils.isEmpty(mData.get(baseViewHolder.getLayoutPosition()).subjectCode)) {
                    CommonToast.getInstance(R.string.select_budget_account).show();
                } else {
                    mData.get(baseViewHolder.getLayoutPosition()).inWay = dateLists.get(position);
                    // Changing the way clears month, amount and limit, so the month has to be
                    // picked again before an amount is accepted.
                    mData.get(baseViewHolder.getLayoutPosition()).month = "";
                    mData.get(baseViewHolder.getLayoutPosition()).money = "";
                    mData.get(baseViewHolder.getLayoutPosition()).maxMoney = "";
                    tv_month.setText("");
                    et_money.setText("");
                    tv_tip.setText(StringUtil.getStringId(R.string.use_budget_money,item.maxMoney));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.monthClick(mData.get(baseViewHolder.getLayoutPosition()), tv_month, tv_tip);
                }
            }
        });
        // Holders are reused, so the watcher from an earlier binding, kept in the field's own tag,
        // is removed first; left in place it would keep writing amounts into the bean it was
        // created for.
        Object oldWatcher = et_money.getTag(R.id.et_money);
        if (oldWatcher instanceof TextWatcher) {
            et_money.removeTextChangedListener((TextWatcher) oldWatcher);
            et_money.setTag(R.id.et_money, null);
        }
        // In look mode no watcher is attached, so typed amounts are not written back to the bean.
        if (!isLook) {
            TextWatcher moneyWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This check also stops the re-entry caused by the setText("") calls below,
                    // which run this method again with empty text.
                    if (TextUtils.isEmpty(s.toString()))
                        return;
                    if (TextUtils.isEmpty(item.month)) {
                        CommonToast.getInstance(R.string.select_month).show();
                        et_money.setText("");
                    } else {
                        try {
                            if (!TextUtils.isEmpty(item.maxMoney)) {
                                // Amounts are compared as floats; with maxMoney "500", typing
                                // "600" clears the field with a toast, while "450" is stored as
                                // money.
                                if (Float.parseFloat(s.toString()) > Float.parseFloat(item.maxMoney)) {
                                    et_money.setText("");
                                    mData.get(baseViewHolder.getLayoutPosition()).money = "";
                                    CommonToast.getInstance(StringUtil.getStringId(R.string.input_valid_cost_s, item.maxMoney)).show();
                                } else {
                                    mData.get(baseViewHolder.getLayoutPosition()).money = s.toString();
                                }
                            }else {
                                // No limit is known, so a toast is shown and the amount is not
                                // stored.
                                CommonToast.getInstance(I18Utils.INSTANCE.getString(mContext, R.string.app_acpo)).show();
                            }
                        } catch (Exception e) {
                            // A value such as "." makes parseFloat throw, so the field and the
                            // stored money are both reset.
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(mContext, R.string.app_acpp)).show();
                            mData.get(baseViewHolder.getLayoutPosition()).money = "";
                            et_money.setText("");
                        }
                    }

                }
            };
            // Attached before the saved amount is restored below, so that restore also passes
            // through these checks; the tag lets the next binding of this holder remove it.
            et_money.addTextChangedListener(moneyWatcher);
            et_money.setTag(R.id.et_money, moneyWatcher);
        }
        // Restores the row from the bean, since a reused holder still shows the previous row's
        // values.
        tvCallType.setText(item.inWay);
        tv_month.setText(item.month);
        et_money.setText(item.money);
        if (!TextUtils.isEmpty(item.maxMoney)) {
            tv_tip.setText(StringUtil.getStringId(R.string.use_budget_money, item.maxMoney));
        }

    }

    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Read in convert, so it affects rows bound after the call; rows already shown keep their
     * watcher state until they are rebound.
     */
    public void setLook(boolean look) {
        isLook = look;
    }

    /**
     * Row taps the host handles: accountClick gets the layout position, and monthClick gets the
     * bean plus the month and tip views so it can fill them in.
     */
    public interface ClickCallback {
        void accountClick(int position);

        void monthClick(BudgetSubjectBean item, TextView month, TextView tip);
    }

}
