/*
 * Lets an instructor score and comment on a task through the JobsManager singleton. This activity
 * observes JobsManager from onCreate until onDestroy. commit checks the input and calls
 * taskEvaluation. The answer arrives in update as a String: SUCCESS posts an EventBus event and
 * closes the screen, and any other String is shown as a toast.
 */
package com.taldarex.wuye.sas.jobs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.jobs.bean.MessageEvent;
import com.taldarex.wuye.widget.CommonToast;

import org.greenrobot.eventbus.EventBus;

import java.util.Observable;
import java.util.Observer;

/**
 * The instructor scores one finished week task ("task_id") out of its points ("point") and
 * comments on it; on success the week detail reloads.
 */
public class InstructorEvaluationActivity extends TaldarexBaseActivity implements Observer {
    private EditText mInputPoint;
    private EditText mInputContent;
    private String mMaxPoint;
    private String mTaskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_evaluation);
        // May be null or empty, and then the upper-limit check is skipped.
        mMaxPoint = getIntent().getStringExtra("point");
        mTaskId = getIntent().getStringExtra("task_id");
        mInputPoint = findViewById(R.id.et_audit_point);
        mInputContent = findViewById(R.id.et_evaluation_content);
        ((TextView) findViewById(R.id.tv_task_score)).setText(mMaxPoint);
        ((TextView) findViewById(com.czt.saas.R.id.taldarex_title)).setText(StringUtil.getStringId(R.string.evaluation));
        TextView commit = findViewById(com.czt.saas.R.id.taldarex_right_title);
        commit.setText(StringUtil.getStringId(R.string.commit_hint));
        commit.setOnClickListener(this::commit);
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(v -> finish());
        // Registers with the singleton. The matching deleteObserver in onDestroy is what keeps the
        // singleton from holding this activity after it closes.
        JobsManager.getInstance().addObserver(this);
    }

    /** The score is required and may not pass the task's points; the comment is required. */
    private void commit(View v) {
        String point = mInputPoint.getText().toString().trim();
        if (TextUtils.isEmpty(point)) {
            CommonToast.getInstance(R.string.input_point).show();
            return;
        }
        try {
            // Both values are parsed as floats. For example, "12.5" against a limit of "10" shows
            // more_than_value. A point or limit that cannot be parsed throws, and the input_point
            // toast is shown.
            if (!TextUtils.isEmpty(mMaxPoint) && Float.parseFloat(point) > Float.parseFloat(mMaxPoint)) {
                CommonToast.getInstance(R.string.more_than_value).show();
                return;
            }
        } catch (NumberFormatException e) {
            CommonToast.getInstance(R.string.input_point).show();
            return;
        }
        String content = mInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonToast.getInstance(R.string.input_content_hint).show();
            return;
        }
        // Sends the trimmed text as typed, not the parsed float.
        JobsManager.getInstance().taskEvaluation(mTaskId, point, content);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Arguments that are not Strings are ignored. Only an exact SUCCESS counts as done.
        if (arg instanceof String && TextUtils.equals((String) arg, JobsManager.SUCCESS)) {
            // Subscribers that listen for "evaluation_success" reload after this.
            EventBus.getDefault().post(new MessageEvent("evaluation_success"));
            finish();
        } else if (arg instanceof String) {
            CommonToast.getInstance((String) arg).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the singleton's later answers no longer reach a finished activity.
        JobsManager.getInstance().deleteObserver(this);
    }
}
