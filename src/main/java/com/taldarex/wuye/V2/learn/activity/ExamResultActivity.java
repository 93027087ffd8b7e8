/*
 * Shows the outcome of a submitted exam and offers a retake. getIntentData copies the score, the
 * result text, the wrong and unanswered counts and the retake fields from the launching Intent
 * into fields, and initView writes them into four text views. When the result is not the fail
 * string and a reward message is present, it posts an IntegralChangeEvent on the default EventBus
 * and shows a two-button dialog. A retake starts ExamStartActivity again with the same exam fields
 * and an attempt count one higher, then closes this page.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试得分页面
 */
public class ExamResultActivity extends BaseActivity {


    /**
     * 分数
     */
    private int score = 0;
    /**
     * 结果
     */
    private String result;
    /**
     * 未做题数量
     */
    private int notDoNum;
    /**
     * 错题数量
     */
    private int errorNum;
    private boolean showError;
    private TextView tvScore;
    private TextView tvResult;
    private TextView tvErrorNum;
    private TextView tvNotDoNum;
    private TextView tvReset;
    private TextView tvLookError;
    /**
     * purposeId, purposeType and sourceType identify the exam and are passed on unchanged on a
     * retake. attemptNum and maxAttemptNum decide whether a retake is still allowed.
     */
    private String purposeId;
    private String purposeType;
    private String sourceType;
    private int attemptNum;
    private int maxAttemptNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    public void initView() {
        // The views must be bound before the lines below write to them.
        bindView(getWindow().getDecorView());
        getIntentData();

        // A missing score extra defaults to 0, so the view shows "0分".
        tvScore.setText(score + "分");
        tvResult.setText(result);
        tvErrorNum.setText(String.valueOf(errorNum));
        tvNotDoNum.setText(String.valueOf(notDoNum));

    }

    /**
     * 读取传入的考试结果，有奖励信息时弹窗提示
     */
    private void getIntentData() {
        Intent intent = getIntent();
        result = intent.getStringExtra("result");
        notDoNum = intent.getIntExtra("notDoNum", 0);
        score = intent.getIntExtra("score", 0);
        errorNum = intent.getIntExtra("errorNum", 0);
        showError = intent.getBooleanExtra("showError", false);
        purposeId = intent.getStringExtra("purposeId");
        purposeType = intent.getStringExtra("purposeType");
        sourceType = intent.getStringExtra("sourceType");
        attemptNum = intent.getIntExtra("attemptNum", 0);
        maxAttemptNum = intent.getIntExtra("maxAttemptNum", 0);


        // The reward path runs only when result is not the fail string and dialogInfo is
        // non-empty. A null result passes the first check. For example, a pass with "恭喜您获得…" shows
        // the dialog, while a fail returns before any event is posted.
        String dialogInfo = intent.getStringExtra("dialogInfo");
        if (!TextUtils.isEmpty(result) && result.equals("不合格")) {
            return;
        } else if (TextUtils.isEmpty(dialogInfo)) {
            return;
        }

        // The event is posted only on the reward path, so IntegralChangeEvent subscribers hear
        // nothing on a plain pass or on a fail.
        EventBus.getDefault().post(new IntegralChangeEvent());

        // The dialog is attached to the activity AppManager reports as current. Both button
        // callbacks are empty here.
        TwoButtonDialog dialog = new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), dialogInfo, true, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void negativeClick() {

            }

            @Override
            public void sureBtnClick() {

            }

        });
        dialog.showDialog();

    }

    /**
     * The lambdas set in bindView route clicks here. Only the reset id and the back id lead to an
     * action.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvReset:
                //补考尝试次数+1
                if ((attemptNum + 1) >= maxAttemptNum) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(ExamResultActivity.this,  R.string.app_adij) ).show();
                } else {
                    attemptNum += 1;
                    Intent intent = new Intent(this, ExamStartActivity.class);
                    intent.putExtra("purposeId", purposeId);
                    intent.putExtra("purposeType", purposeType);
                    intent.putExtra("sourceType", sourceType);
                    intent.putExtra("attemptNum", attemptNum);
                    intent.putExtra("maxAttemptNum", maxAttemptNum);
                    startActivity(intent);
                    // Finishing this page means leaving the new exam does not come back to an
                    // out-of-date result.
                    finish();
                }
                break;
            default:
                if (view.getId() == com.czt.saas.R.id.taldarex_back) {
                    finish();
                }
        }
    }


    /**
     * These generic View fields look up the same ids as the typed fields above, and they are the
     * ones that get the click listeners.
     */
    private View mTvReset, mTvLookError, mTaldarexBack;
    private ImageView taldarex_back;

    private void bindView(View view) {
        taldarex_back = view.findViewById(com.czt.saas.R.id.taldarex_back);
        tvScore = view.findViewById(R.id.tvScore);
        tvResult = view.findViewById(R.id.tvResult);
        tvErrorNum = view.findViewById(R.id.tvErrorNum);
        tvNotDoNum = view.findViewById(R.id.tvNotDoNum);
        tvReset = view.findViewById(R.id.tvReset);
        tvLookError = view.findViewById(R.id.tvLookError);
        mTvReset = view.findViewById(R.id.tvReset);
        mTvLookError = view.findViewById(R.id.tvLookError);
        mTaldarexBack = view.findViewById(com.czt.saas.R.id.taldarex_back);

        mTvReset.setOnClickListener( v -> onViewClicked(v));
        mTvLookError.setOnClickListener( v -> onViewClicked(v));
        mTaldarexBack.setOnClickListener( v -> onViewClicked(v));
    }
}
