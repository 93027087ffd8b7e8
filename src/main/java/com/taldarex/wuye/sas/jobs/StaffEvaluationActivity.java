/*
 * Lets the user write an evaluation and a point score for a staff member and submits both through
 * the shared JobsManager. The commit button checks that both fields are filled before calling
 * staffEvaluation. The screen observes JobsManager from setup until onDestroy. When JobsManager
 * sends a "Success" text, the screen posts "evaluation_success" on EventBus and closes.
 */
package com.taldarex.wuye.sas.jobs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.widget.CommonToast;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class StaffEvaluationActivity extends TaldarexBaseActivity implements Observer {

    private TextView mTitle;
    private TextView mRightTitle;
    private ImageView mBack;
    private EditText mInputEvaluation;
    private EditText mInputPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_evaluation);
        bindView(getWindow().getDecorView());

        initView();
    }

    private void initView() {
        // Read once at setup and captured by the click handler; getStringExtra gives null if the
        // extra is absent.
        String fowuser_id = getIntent().getStringExtra("fowuser_id");
        mTitle.setText(StringUtil.getStringId(R.string.evaluation));
        mRightTitle.setText(StringUtil.getStringId(R.string.commit_hint));
        mInputPoint.setHint(R.string.staff_point_hint);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content is checked first, so with both fields blank only the content prompt is
                // shown.
                String content = mInputEvaluation.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    CommonToast.getInstance(R.string.input_content_hint).show();
                    return;
                }

                String point = mInputPoint.getText().toString();
                if (TextUtils.isEmpty(point)) {
                    CommonToast.getInstance(R.string.input_point).show();
                    return;
                }

                JobsManager.getInstance().staffEvaluation(fowuser_id, content, point);
            }
        });

        mInputPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable str) {
                // Keeps the score between 1 and 10: typing '1' then '12' clears the field at 12,
                // and a lone '0' is cleared too. The empty-string guard matters because
                // setText("") fires this watcher again, and that second pass must not be parsed.
                if (!TextUtils.isEmpty(str.toString())) {
                    if (Integer.valueOf(str.toString()) > 10) {
                        mInputPoint.setText("");
                    } else if (Integer.valueOf(str.toString()) == 0) {
                        mInputPoint.setText("");
                    }
                }
            }
        });

        JobsManager.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Because the manager is shared, any "Success" text it broadcasts while this screen
        // observes it closes the screen; other strings are ignored.
        if (data != null && data instanceof String) {
            if (TextUtils.equals((String) data, "Success")) {
                EventBus.getDefault().post("evaluation_success");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JobsManager.getInstance().deleteObserver(this);
    }

    private void bindView(View decorView) {
        mBack = decorView.findViewById(com.czt.saas.R.id.taldarex_back);
        mTitle = decorView.findViewById(com.czt.saas.R.id.taldarex_title);
        mRightTitle = decorView.findViewById(com.czt.saas.R.id.taldarex_right_title);
        mInputEvaluation = decorView.findViewById(R.id.et_evaluation);
        mInputPoint = decorView.findViewById(R.id.et_evaluation_point);
    }
}
