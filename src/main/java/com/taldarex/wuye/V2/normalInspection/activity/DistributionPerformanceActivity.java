/*
 * Screen for assigning a share of a task to a chosen staff member. It reads a
 * NormalInspectionPerformance from the launching intent and shows its amount and work hours. As
 * the user types a percentage, it recomputes the money and hours that share gives and keeps the
 * fraction in taskScale. Pressing OK sends taskScale through the presenter; transferResult posts
 * the result on EventBus, sets RESULT_OK and closes the screen. The phone button hands the staff
 * member's two numbers to TelephoneHelper.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPerformance;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.TransferInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;
import com.taldarex.wuye.widget.CommonToast;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 任务分配
 */
public class DistributionPerformanceActivity extends BaseActivity<TransferInspectionPresenter> implements TransferInspectionView {
    /**
     * Set in initView from the "performance" intent extra; if that extra is missing, the first
     * getter call there throws NullPointerException.
     */
    NormalInspectionPerformance mPerformance;
    private TextView mTvPersonName;
    private TextView mTvNormalMoney;
    private TextView mTvNormalTime;
    private EditText mEtDistribution;
    private TextView mTvActualMoney;
    private TextView mTvActualTime;
    /**
     * Fraction as text, e.g. typing 15.5 stores "0.155". It is set to null when the input exceeds
     * the limit, and it is not touched when the field is emptied.
     */
    private String taskScale;
    private View mTvOk;
    private View mTvPersonPhone;
    private TelephoneHelper telephoneHelper = new TelephoneHelper(this);
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = new TransferInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(),this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        mPerformance = (NormalInspectionPerformance) getIntent().getSerializableExtra("performance");
        mTvPersonName.setText(mPerformance.getChoiceStaffName());
        double money = mPerformance.getAmount();
        mTvNormalMoney.setText(money+I18Utils.INSTANCE.getString(this,R.string.app_abpy));
        int time = mPerformance.getWorkHours();
        mTvNormalTime.setText(time+I18Utils.INSTANCE.getString(this,R.string.app_abgj));
        // getRatio is a fraction, and multiplying by 100 gives the largest percentage accepted,
        // e.g. 0.5 becomes 50.0, which the toast below appends as "50.0".
        double maxRatio = mPerformance.getRatio() * 100;
        mEtDistribution.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stays 0 for empty text, so clearing the field shows zero money and hours.
                double ratio = 0;
                if (!TextUtils.isEmpty(s.toString())){
                    // Text that is not yet a number, such as a lone ".", counts as 0.
                    double ratioString;
                    try {
                        ratioString = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        ratioString = 0;
                    }
                    if (ratioString > maxRatio) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(DistributionPerformanceActivity.this,R.string.app_admo) + maxRatio).show();
                        // setText re-enters this watcher at once with "0", which sets taskScale to
                        // "0.0" and shows zero amounts; the null assigned on the next line then
                        // overrides that "0.0".
                        mEtDistribution.setText("0");
                        taskScale = null;
                    } else {
                        ratio = ratioString / 100;
                        taskScale = "" + ratio;
                    }
                }
                // Rounds to two decimals, then parses back so trailing zeros drop: amount 200 with
                // ratio 0.155 formats as "31.00" and shows 31.0. Locale.US forces a "." separator,
                // so parseDouble still succeeds where the device locale writes decimals with a
                // comma.
                mTvActualMoney.setText((Double.parseDouble(String.format(Locale.US, "%.2f",(money * ratio)))) + I18Utils.INSTANCE.getString(DistributionPerformanceActivity.this,R.string.app_abpy));
                mTvActualTime.setText((Double.parseDouble(String.format(Locale.US, "%.2f",(time * ratio))))+I18Utils.INSTANCE.getString(DistributionPerformanceActivity.this,R.string.app_abgj));
            }
        });
    }

    private void choiceView(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Empty text is refused first because emptying the field leaves taskScale
                // unchanged, so it could still hold an earlier value.
                if (TextUtils.isEmpty(mEtDistribution.getText().toString())){
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_admp)).show();
                    return;
                }
                // Zero and text that is not a number, such as a lone ".", are refused; values above
                // the limit were already reset to "0" by the watcher.
                if(taskScale != null && Double.parseDouble(taskScale) > 0){
                    mPresenter.ransferstaff(mPerformance.getTaskBillId(),
                            mPerformance.getChoiceStaffId(),
                            mPerformance.getChoiceStaffName(),
                            taskScale,
                            false);
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_admq)).show();
                }
                break;
            case R.id.tv_person_phone:
                String phone = mPerformance.getChoiceStaffPhone();
                String mobile = mPerformance.getWorkPhone();
                telephoneHelper.telephone(phone,mobile);
                break;
        }
    }

    /**
     * The event is posted and RESULT_OK set before finish(), so both EventBus subscribers and the
     * launching screen learn of the transfer.
     */
    @Override
    public void transferResult(String data) {
        InspectionOperationInfo info = new InspectionOperationInfo(data);
        EventBus.getDefault().post(info);
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void bindView(View view) {
        mTvPersonName = view.findViewById(R.id.tv_person_name);
        mTvNormalMoney = view.findViewById(R.id.tv_normal_money);
        mTvNormalTime = view.findViewById(R.id.tv_normal_time);
        mEtDistribution = view.findViewById(R.id.et_distribution);
        mTvActualMoney = view.findViewById(R.id.tv_actual_money);
        mTvActualTime = view.findViewById(R.id.tv_actual__time);
        mTvOk = view.findViewById(R.id.tv_ok);
        mTvPersonPhone = view.findViewById(R.id.tv_person_phone);

        mTvOk.setOnClickListener(v -> choiceView(v));
        mTvPersonPhone.setOnClickListener(v -> choiceView(v));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_performance;
    }
}
