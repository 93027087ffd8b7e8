/*
 * Shows the details of one exam and lets the user follow the lecturer or start an attempt. The
 * screen reads purposeId, purposeType and sourceType from the launching intent. initData asks the
 * shared LearnEvaluationManager for the detail through the mManager set in initPresenter, and the
 * answer comes back through the Observer callback update, which hands an ExamDetailBean to
 * setData. The follow state is kept in isAttention and returned as the activity result on leaving.
 * A true Boolean EventBus event refetches the detail and posts a RefreshLearnEvent so the exam
 * list can reload.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.ExamDetailBean;
import com.taldarex.wuye.V2.learn.bean.ExamInfo;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.V2.learn.manager.LearnEvaluationManager;
import com.taldarex.wuye.widget.CommonToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamDetailActivity extends BaseActivity implements Observer {

    private TextView tvTitle;
    private TextView tv_author_owner;
    private TextView tv_author_content;
    private TextView tvCourseContent;
    private TextView tv_attention;
    private TextView tvAttemptNum;
    private TextView tvMaxAttemptNum;
    private TextView tvMaxScore;
    private TextView tvExamResult;
    private LinearLayout llExamResult;
    private LinearLayout llMaxScore;
    private CircleImageView iv_author_photo;
    private LinearLayout llAlreadyExam;
    private TextView mTvTime;

    private LinearLayout lecturer_layout;
    private LinearLayout qualified_layout;
    private TextView qualified_tv;
    /**
     * Copied from the last examInfo received; both stay 0 until then, and onViewClicked compares
     * them to decide whether another attempt is allowed.
     */
    private int attemptNum = 0;
    private int maxAttemptNum = 0;
    private LearnEvaluationManager mManager;
    /**
     * Replaced in initView by the intent extras, which are null when absent, and forwarded
     * unchanged to requestExamDetail and to ExamStartActivity.
     */
    private String purposeId = "";
    private String purposeType = "";
    private String sourceType = "";
    /**
     * Null until a detail carrying examInfoVO arrives; onViewClicked uses null to refuse starting
     * the exam.
     */
    private ExamInfo examInfo;
    /**
     * Mirrors the follow button and is returned to the caller under "isAttention" by both
     * leftOnClick and onBackPressed.
     */
    private boolean isAttention = false;
    /**
     * Set only inside the examInfo branch of setData, so a detail without exam info leaves it
     * empty and a photo click then shows a toast.
     */
    private String lecturerId = "";
    private View mBtnStartExam;
    private View mIvAuthorPhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    public void initView() {
        // Must run before the visibility check below, because bindView is what assigns
        // lecturer_layout.
        bindView(getWindow().getDecorView());
        Intent intent = getIntent();
        purposeId = intent.getStringExtra("purposeId");
        purposeType = intent.getStringExtra("purposeType");
        sourceType = intent.getStringExtra("sourceType");

        // Only this one fixed purposeType value hides the lecturer section; calling equals on the
        // literal means a null purposeType simply shows it.
        if("\u8bfe\u7a0b\u5305".equals(purposeType)){
            lecturer_layout.setVisibility(View.GONE);
        }else{
            lecturer_layout.setVisibility(View.VISIBLE);
        }

        // Needed for refreshExamState to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void leftOnClick() {
        // Returns RESULT_OK with the current follow state so the calling screen can update its own
        // copy; onBackPressed does the same.
        Intent intent = new Intent();
        intent.putExtra("isAttention", isAttention);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isAttention", isAttention);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initPresenter() {
        // The manager is a shared singleton, so this observer receives every notification it sends
        // until deleteObserver runs in onDestroy.
        mManager = LearnEvaluationManager.getInstance();
        mManager.addObserver(this);
    }

    @Override
    public void initData() {
        // The dialog is closed in update, whatever the result of the request.
        mloadingDialog.show();
        mManager.requestExamDetail(purposeId, purposeType, sourceType);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dismissed before the type checks so the dialog closes on success, on a String error
        // message shown as a toast, and on any other payload.
        mloadingDialog.dismiss();
        if (o instanceof LearnEvaluationManager) {
            if (arg instanceof ExamDetailBean) {
                setData((ExamDetailBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    /**
     * A null bean changes nothing; the attempt, score and lecturerId fields are updated only when
     * examInfoVO is present.
     */
    private void setData(final ExamDetailBean examDetailBean) {
        if(examDetailBean!=null){
            // With no photo URL the image is left as the layout set it; a failed load shows
            // learn_error_img.
            if (!TextUtils.isEmpty(examDetailBean.profilePhoto)) {
                Glide.with(this).load(examDetailBean.profilePhoto).error(R.mipmap.learn_error_img).into(iv_author_photo);
            }

            tv_author_owner.setText(examDetailBean.lecturerName);
            tv_author_content.setText(examDetailBean.lecturerSynopsis);

            // concernStatus true means already followed and is shown with the gray style; false
            // uses the blue style.
            if (examDetailBean.concernStatus) {
                tv_attention.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhx));
                isAttention = true;
                tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
                tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
            } else {
                tv_attention.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaoi));
                isAttention = false;
                tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));
            }
            // Attached again on each setData. It reads the current state from the button text,
            // flips the text, style and isAttention at once, and then sends requestAttention with
            // the same lecturerId in both directions.
            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv_attention.getText().toString().equals(I18Utils.INSTANCE.getString(ExamDetailActivity.this, R.string.app_aaoi))) {
                        tv_attention.setText(I18Utils.INSTANCE.getString(ExamDetailActivity.this, R.string.app_adhx));
                        isAttention = true;
                        tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                        tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));

                        CourseLecturerManger.getInstance().requestAttention(examDetailBean.lecturerId);
                    } else {
                        tv_attention.setText(I18Utils.INSTANCE.getString(ExamDetailActivity.this, R.string.app_aaoi));
                        isAttention = false;
                        tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                        tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));

                        CourseLecturerManger.getInstance().requestAttention(examDetailBean.lecturerId);

                    }
                }
            });

            tvTitle.setText(examDetailBean.title);
            // courseCwNum is turned into a string and formatted into the class_hours_hint
            // resource.
            mTvTime.setText(getResources().getString(R.string.class_hours_hint, examDetailBean.courseCwNum + ""));
            tvCourseContent.setText(examDetailBean.courseSynopsis);
            examInfo = examDetailBean.examInfoVO;
            if (examInfo != null) {
                attemptNum = examInfo.examNum;
                maxAttemptNum = examInfo.maxExamNum;
                // The already-taken section appears only after at least one attempt.
                if (attemptNum == 0) {
                    llAlreadyExam.setVisibility(View.GONE);
                } else {
                    llAlreadyExam.setVisibility(View.VISIBLE);
                }
                tvAttemptNum.setText("" + attemptNum);
                // For 2 attempts out of 3 the two views show "2" and "/3".
                tvMaxAttemptNum.setText("/" + maxAttemptNum);
                String maxScore = examInfo.maxScore;
                String qualifiedScore = examInfo.qualifiedScore;
                // Both scores default to 0 when their string is empty. For example, maxScore "85"
                // and qualifiedScore "60" give 85 >= 60 and app_aaou; an empty maxScore with "60"
                // gives 0 >= 60, false, so app_adif; both empty give 0 >= 0 and app_aaou.
                Integer max_score = 0;
                Integer max_qualifiedScore = 0;
                if (!TextUtils.isEmpty(maxScore)) {
                    tvMaxScore.setText(maxScore + " \u5206");
                    max_score = Integer.valueOf(maxScore);

                }
                // tvExamResult shows the qualifying score, not the user's own score.
                if (!TextUtils.isEmpty(examInfo.qualifiedScore)) {
                    tvExamResult.setText(qualifiedScore + " \u5206");
                    max_qualifiedScore = Integer.valueOf(qualifiedScore);
                }
                // The pass/fail result is only shown once the exam has been taken
                if (attemptNum > 0) {
                    qualified_layout.setVisibility(View.VISIBLE);
                    if (max_score >= max_qualifiedScore) {
                        qualified_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaou));
                    } else {
                        qualified_tv.setText(I18Utils.INSTANCE.getString(this, R.string.app_adif));
                    }
                } else {
                    // INVISIBLE rather than GONE, so the layout keeps its space.
                    qualified_layout.setVisibility(View.INVISIBLE);
                }
                lecturerId = examDetailBean.lecturerId;
            }
        }

    }

    /**
     * Handles both clicks wired in bindView, choosing the action by view id.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnStartExam) {
            if (examInfo == null) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adig)).show();
                return;
            }
            // For example, attemptNum 3 with maxAttemptNum 3 shows the limit toast; a
            // maxAttemptNum of 0 blocks every attempt.
            if (attemptNum >= maxAttemptNum) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adih)).show();
                return;
            }
            // Passes the counts on so the exam screen knows how many attempts are used.
            Intent intent = new Intent(this, ExamStartActivity.class);
            intent.putExtra("purposeId", purposeId);
            intent.putExtra("purposeType", purposeType);
            intent.putExtra("sourceType", sourceType);
            intent.putExtra("attemptNum", attemptNum);
            intent.putExtra("maxAttemptNum", maxAttemptNum);
            startActivity(intent);
        } else if (id == R.id.iv_author_photo) {
            // Empty when no detail with exam info has arrived yet.
            if (!TextUtils.isEmpty(lecturerId)) {
                Intent intent = new Intent(this, LecturerDetailActivity.class);
                intent.putExtra("lecturerId", lecturerId);
                startActivity(intent);
            } else {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adii)).show();
            }
        }
    }

    /**
     * Only true triggers a refresh. It posts the event name that ExamListActivity matches so the
     * list reloads, then refetches this detail, which comes back through update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExamState(Boolean refresh) {
        if (refresh) {
            EventBus.getDefault().post(new RefreshLearnEvent("\u5237\u65b0\u8003\u8bd5\u72b6\u6001"));
            mManager.requestExamDetail(purposeId, purposeType, sourceType);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering and removing the observer stop the singleton and the bus from calling into
        // a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mManager.deleteObserver(this);
    }

    /**
     * iv_author_photo is looked up twice, into both photo fields; both click listeners forward to
     * onViewClicked.
     */
    private void bindView(View inflate) {
        tvTitle = inflate.findViewById(R.id.tv_title);
        tv_author_owner = inflate.findViewById(R.id.tv_author_owner);
        tv_author_content = inflate.findViewById(R.id.tv_author_content);
        tvCourseContent = inflate.findViewById(R.id.tvCourseContent);
        tv_attention = inflate.findViewById(R.id.tv_attention);
        tvAttemptNum = inflate.findViewById(R.id.tvAttemptNum);
        tvMaxAttemptNum = inflate.findViewById(R.id.tvMaxAttemptNum);
        tvMaxScore = inflate.findViewById(R.id.tvMaxScore);
        tvExamResult = inflate.findViewById(R.id.tvExamResult);
        iv_author_photo = inflate.findViewById(R.id.iv_author_photo);
        llExamResult = inflate.findViewById(R.id.llExamResult);
        llMaxScore = inflate.findViewById(R.id.llMaxScore);
        llAlreadyExam = inflate.findViewById(R.id.ll_already_exam_layout);
        mTvTime = inflate.findViewById(R.id.tv_class_hour);
        lecturer_layout = inflate.findViewById(R.id.lecturer_layout);
        qualified_tv = inflate.findViewById(R.id.qualified_tv);
        qualified_layout = inflate.findViewById(R.id.qualified_layout);

        mBtnStartExam = inflate.findViewById(R.id.btnStartExam);
        mIvAuthorPhoto = inflate.findViewById(R.id.iv_author_photo);

        mBtnStartExam.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mIvAuthorPhoto.setOnClickListener(v -> {
            onViewClicked(v);
        });
    }
}
